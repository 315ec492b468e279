/*
 * Declares paired accessors, realmGet$ and realmSet$ followed by a field name, for ten fields;
 * each getter has a setter taking the same type, so an implementing class exposes every field both
 * ways.
 */
package io.realm;

import java.util.Date;

public interface OtpSiteVoRealmProxyInterface {
    public String realmGet$siteNm();
    public String realmGet$siteUrl();
    public String realmGet$siteCd();
    public String realmGet$id();
    /**
     * A boxed Integer, so unlike the primitive int colorSeq this field can hold null.
     */
    public Integer realmGet$eprtTm();
    public Date realmGet$regiDtm();
    public int realmGet$colorSeq();
    public String realmGet$fngrYn();
    public boolean realmGet$isUseBioAuth();
    public String realmGet$faceYn();
    public void realmSet$siteNm(String value);
    public void realmSet$siteUrl(String value);
    public void realmSet$siteCd(String value);
    public void realmSet$id(String value);
    public void realmSet$eprtTm(Integer value);
    public void realmSet$regiDtm(Date value);
    public void realmSet$colorSeq(int value);
    public void realmSet$fngrYn(String value);
    public void realmSet$isUseBioAuth(boolean value);
    public void realmSet$faceYn(String value);
}
