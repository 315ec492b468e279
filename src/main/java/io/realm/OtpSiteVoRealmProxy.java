/*
 * Backs OtpSiteVo objects with rows of a ten-column Realm table. Every getter and setter reads or
 * writes the row directly, using column indices that OtpSiteVoColumnInfo looks up by name from the
 * schema. Static helpers build the expected schema, turn JSON objects or streams into managed
 * rows, and copy unmanaged objects in through copyOrUpdate and copy. They also write objects with
 * low-level Table calls in insert and insertOrUpdate, and turn managed rows back into plain
 * objects in createDetachedCopy. realm$injectObjectContext must have filled proxyState and
 * columnInfo before any accessor runs. Setters take a separate path while the object is still
 * under construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dallerex.eagleeye.realm.OtpSiteVo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance stands for one row. The realmGet$ and realmSet$ overrides go to that row instead
 * of to fields held in the Java object.
 */
public class OtpSiteVoRealmProxy extends OtpSiteVo
        implements RealmObjectProxy, OtpSiteVoRealmProxyInterface {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo and returned by
     * getExpectedObjectSchemaInfo. Static initializers run in textual order, so this is ready
     * before the FIELD_NAMES block below.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Property names in the same order the schema builder adds them. The list is wrapped
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("siteCd");
        fieldNames.add("siteUrl");
        fieldNames.add("siteNm");
        fieldNames.add("id");
        fieldNames.add("eprtTm");
        fieldNames.add("regiDtm");
        fieldNames.add("colorSeq");
        fieldNames.add("isUseBioAuth");
        fieldNames.add("fngrYn");
        fieldNames.add("faceYn");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this object's table, set once in realm$injectObjectContext. Every
     * accessor uses them to address a column.
     */
    private OtpSiteVoColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the row, the accept-default flag and the excluded fields. It is null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<OtpSiteVo> proxyState;

    /**
     * Marks construction as finished, after which setters stop taking their construction-time
     * path. proxyState must already be set by realm$injectObjectContext when this body runs, or
     * the call would throw NullPointerException.
     */
    OtpSiteVoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, accept-default flag and excluded fields staged in
     * BaseRealm.objectContext into a fresh ProxyState. The early return makes a second call a
     * no-op, so state set by the first call is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OtpSiteVoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OtpSiteVo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or used from a thread other than its own, so
     * reads fail fast instead of touching a stale row. A null column comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$siteCd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siteCdIndex);
    }

    /**
     * While the object is under construction, a value is written only if the context accepts
     * defaults; otherwise it is dropped and the row keeps its value. Construction-time writes go
     * through the table with the trailing default flag set to true. Later writes go through the
     * row after a validity check. Null clears the column, which the schema allows because siteCd
     * is not required.
     */
    public void realmSet$siteCd(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Row index plus column index addresses the cell directly on the table, since the
                // row accessor is not used during construction.
                row.getTable().setNull(columnInfo.siteCdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.siteCdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Outside construction, null becomes an explicit null in the nullable column rather
            // than an empty string.
            proxyState.getRow$realm().setNull(columnInfo.siteCdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteCdIndex, value);
    }

    /**
     * Same validity check and null passthrough as realmGet$siteCd, on the siteUrl column.
     */
    @SuppressWarnings("cast")
    public String realmGet$siteUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siteUrlIndex);
    }

    /**
     * Follows the realmSet$siteCd pattern: the value is dropped during construction unless
     * defaults are accepted, and null clears the column.
     */
    public void realmSet$siteUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.siteUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteUrlIndex, value);
    }

    /**
     * Same validity check and null passthrough as realmGet$siteCd, on the siteNm column.
     */
    @SuppressWarnings("cast")
    public String realmGet$siteNm() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siteNmIndex);
    }

    /**
     * Follows the realmSet$siteCd pattern for the nullable siteNm column.
     */
    public void realmSet$siteNm(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.siteNmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.siteNmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteNmIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteNmIndex, value);
    }

    /**
     * Reads the id column as a plain nullable string; the schema marks it as neither primary key
     * nor indexed.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Follows the realmSet$siteCd pattern. The schema sets no uniqueness on id, so this write does
     * not check other rows.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * eprtTm is a nullable integer column, so isNull is checked first. The long from getLong is
     * narrowed to int, which round-trips because the setter stores value.intValue(). For example,
     * a stored 42 returns Integer 42, and a null column returns null rather than 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$eprtTm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.eprtTmIndex)) {
            return null;
        }
        // The cast to int is then boxed to Integer to match the return type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.eprtTmIndex);
    }

    /**
     * Stores the boxed Integer as a long through intValue. Null clears the nullable column instead
     * of unboxing, which would throw.
     */
    public void realmSet$eprtTm(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.eprtTmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.eprtTmIndex, row.getIndex(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.eprtTmIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.eprtTmIndex, value.intValue());
    }

    /**
     * Nullable date column: returns null when the column is null, otherwise the stored timestamp
     * as a Date.
     */
    @SuppressWarnings("cast")
    public Date realmGet$regiDtm() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.regiDtmIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.regiDtmIndex);
    }

    /**
     * Writes the Date to the date column, and null clears it. The same construction-time rule as
     * the other setters applies.
     */
    public void realmSet$regiDtm(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.regiDtmIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.regiDtmIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.regiDtmIndex);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.regiDtmIndex, value);
    }

    /**
     * colorSeq is a required column, so there is no null check. The long read is narrowed back to
     * int.
     */
    public int realmGet$colorSeq() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorSeqIndex);
    }

    /**
     * Takes a primitive int, so there is no null branch. The required column always holds a
     * number.
     */
    public void realmSet$colorSeq(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.colorSeqIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.colorSeqIndex, value);
    }

    /**
     * Required boolean column, read directly with no null handling.
     */
    public boolean realmGet$isUseBioAuth() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUseBioAuthIndex);
    }

    /**
     * Takes a primitive boolean, so only the construction-time path and the validity-checked path
     * remain.
     */
    public void realmSet$isUseBioAuth(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUseBioAuthIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUseBioAuthIndex, value);
    }

    /**
     * Same validity check and null passthrough as realmGet$siteCd, on the fngrYn column.
     */
    @SuppressWarnings("cast")
    public String realmGet$fngrYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fngrYnIndex);
    }

    /**
     * Follows the realmSet$siteCd pattern for the nullable fngrYn string column.
     */
    public void realmSet$fngrYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fngrYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.fngrYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fngrYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fngrYnIndex, value);
    }

    /**
     * Same validity check and null passthrough as realmGet$siteCd, on the faceYn column.
     */
    @SuppressWarnings("cast")
    public String realmGet$faceYn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.faceYnIndex);
    }

    /**
     * Follows the realmSet$siteCd pattern for the nullable faceYn string column.
     */
    public void realmSet$faceYn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.faceYnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.faceYnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.faceYnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.faceYnIndex, value);
    }

    /**
     * Describes the ten persisted properties in FIELD_NAMES order; the Builder is given 10
     * persisted and 0 computed properties. Each addPersistedProperty call takes name, type, then
     * the primary-key, indexed and required flags. Only colorSeq and isUseBioAuth pass required as
     * true, which matches their primitive accessors and the null checks in both JSON readers.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("OtpSiteVo", 10, 0);
        builder.addPersistedProperty("siteCd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("siteUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("siteNm", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("eprtTm", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("regiDtm", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("colorSeq", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isUseBioAuth", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("fngrYn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("faceYn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class load, so every call sees the same schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Wraps the Realm's schema info in OtpSiteVoColumnInfo, whose constructor looks up each column
     * index by property name.
     */
    @SuppressWarnings("cast")
    public static OtpSiteVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OtpSiteVoColumnInfo(schemaInfo);
    }

    /**
     * Matches the name given to the schema builder and to getObjectSchemaInfo in
     * OtpSiteVoColumnInfo. These three must agree for the column lookups to succeed.
     */
    public static String getSimpleClassName() {
        return "OtpSiteVo";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    @SuppressWarnings("cast")
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a managed object first, then sets only the keys present in json. Absent keys leave
     * the new row's values as they are. A JSON null on colorSeq or isUseBioAuth throws
     * IllegalArgumentException, because those columns are required.
     */
    @SuppressWarnings("cast")
    public static OtpSiteVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, final boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // An empty exclude list is passed, so no field is left out when the object is created.
        OtpSiteVo obj = realm.createObjectInternal(OtpSiteVo.class, true, excludeFields);
        // has separates a missing key, which is left alone, from an explicit JSON null, which
        // clears the column. Every field below follows this two-step check.
        if (json.has("siteCd")) {
            if (json.isNull("siteCd")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteCd(null);
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteCd((String) json.getString("siteCd"));
            }
        }
        if (json.has("siteUrl")) {
            if (json.isNull("siteUrl")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteUrl(null);
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteUrl((String) json.getString("siteUrl"));
            }
        }
        if (json.has("siteNm")) {
            if (json.isNull("siteNm")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteNm(null);
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteNm((String) json.getString("siteNm"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // getInt coerces the JSON value to int. A value that cannot be coerced makes JSONObject
        // throw JSONException.
        if (json.has("eprtTm")) {
            if (json.isNull("eprtTm")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$eprtTm(null);
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$eprtTm((int) json.getInt("eprtTm"));
            }
        }
        // regiDtm accepts either a date string parsed by JsonUtils.stringToDate or a number read
        // with getLong and used as milliseconds since the epoch. For example, 0 becomes the epoch
        // instant itself.
        if (json.has("regiDtm")) {
            if (json.isNull("regiDtm")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$regiDtm(null);
            } else {
                // get returns the raw JSON value, so instanceof can choose between the string and
                // numeric forms before any conversion.
                Object timestamp = json.get("regiDtm");
                if (timestamp instanceof String) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$regiDtm(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$regiDtm(new Date(json.getLong("regiDtm")));
                }
            }
        }
        // Required column: a JSON null is rejected instead of being stored.
        if (json.has("colorSeq")) {
            if (json.isNull("colorSeq")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'colorSeq' to null.");
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$colorSeq((int) json.getInt("colorSeq"));
            }
        }
        // Required column: a JSON null is rejected, and a present value goes through getBoolean.
        if (json.has("isUseBioAuth")) {
            if (json.isNull("isUseBioAuth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUseBioAuth' to null.");
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$isUseBioAuth((boolean) json.getBoolean("isUseBioAuth"));
            }
        }
        if (json.has("fngrYn")) {
            if (json.isNull("fngrYn")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$fngrYn(null);
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$fngrYn((String) json.getString("fngrYn"));
            }
        }
        if (json.has("faceYn")) {
            if (json.isNull("faceYn")) {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$faceYn(null);
            } else {
                ((OtpSiteVoRealmProxyInterface) obj).realmSet$faceYn((String) json.getString("faceYn"));
            }
        }
        // Returns the managed object filled in above.
        return obj;
    }

    /**
     * Builds a plain, unmanaged OtpSiteVo from the stream and copies it into the Realm only at the
     * end. If parsing throws partway through, the table has not been touched.
     */
    @SuppressWarnings("cast")
    public static OtpSiteVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        OtpSiteVo obj = new OtpSiteVo();
        // Expects the reader to be positioned at the start of a JSON object. beginObject and
        // endObject consume its braces.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("siteCd")) {
                // peek chooses the branch without consuming anything. On NULL, skipValue consumes
                // the null token, so the next nextName call sees the following key.
                if (reader.peek() != JsonToken.NULL) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteCd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteCd(null);
                }
            } else if (name.equals("siteUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteUrl(null);
                }
            } else if (name.equals("siteNm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteNm((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$siteNm(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$id(null);
                }
            } else if (name.equals("eprtTm")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$eprtTm((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$eprtTm(null);
                }
            } else if (name.equals("regiDtm")) {
                // regiDtm may be null, a number of milliseconds, or a string. A negative number is
                // consumed but ignored, leaving regiDtm unset. For example, -5 sets nothing, while
                // 1000 sets one second past the epoch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$regiDtm(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((OtpSiteVoRealmProxyInterface) obj).realmSet$regiDtm(new Date(timestamp));
                    }
                } else {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$regiDtm(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("colorSeq")) {
                // skipValue consumes the null token before throwing, so the reader is not left
                // sitting on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'colorSeq' to null.");
                } else {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$colorSeq((int) reader.nextInt());
                }
            } else if (name.equals("isUseBioAuth")) {
                // Same required-field rule as colorSeq, for isUseBioAuth.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUseBioAuth' to null.");
                } else {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$isUseBioAuth((boolean) reader.nextBoolean());
                }
            } else if (name.equals("fngrYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$fngrYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$fngrYn(null);
                }
            } else if (name.equals("faceYn")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$faceYn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((OtpSiteVoRealmProxyInterface) obj).realmSet$faceYn(null);
                }
            } else {
                // Unknown keys are consumed and ignored, so extra JSON properties do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed object; that returned object, not obj, is the one bound to
        // the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns object unchanged when a Realm at the same path already manages it. A managed object
     * from a Realm on another thread is rejected. Otherwise the cache is checked, so one source
     * object maps to one managed copy within a call, and copy does the work.
     */
    public static OtpSiteVo copyOrUpdate(Realm realm, OtpSiteVo object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            //noinspection ConstantConditions
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                //noinspection ConstantConditions
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    // Compares the owning Realm's threadId with the target's before anything else,
                    // so a cross-thread object never reaches the path check or copy.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so no copy is needed. A different path
                // on the same thread falls through and is copied.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in the same operation returns its existing managed copy
        // instead of creating a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (OtpSiteVo) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and copies every field into it through the managed setters, unless the
     * cache already holds a copy of newObject.
     */
    public static OtpSiteVo copy(Realm realm, OtpSiteVo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OtpSiteVo) cachedRealmObject;
        } else {
            OtpSiteVo realmObject = realm.createObjectInternal(OtpSiteVo.class, false, Collections.<String>emptyList());
            // The managed object is registered before any field is copied, so a source met again
            // in the same operation resolves to this row rather than a new one.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            OtpSiteVoRealmProxyInterface realmObjectSource = (OtpSiteVoRealmProxyInterface) newObject;
            OtpSiteVoRealmProxyInterface realmObjectCopy = (OtpSiteVoRealmProxyInterface) realmObject;

            // Fields are copied in schema order. Each write goes through the managed setter, which
            // runs the validity check first.
            realmObjectCopy.realmSet$siteCd(realmObjectSource.realmGet$siteCd());
            realmObjectCopy.realmSet$siteUrl(realmObjectSource.realmGet$siteUrl());
            realmObjectCopy.realmSet$siteNm(realmObjectSource.realmGet$siteNm());
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$eprtTm(realmObjectSource.realmGet$eprtTm());
            realmObjectCopy.realmSet$regiDtm(realmObjectSource.realmGet$regiDtm());
            realmObjectCopy.realmSet$colorSeq(realmObjectSource.realmGet$colorSeq());
            realmObjectCopy.realmSet$isUseBioAuth(realmObjectSource.realmGet$isUseBioAuth());
            realmObjectCopy.realmSet$fngrYn(realmObjectSource.realmGet$fngrYn());
            realmObjectCopy.realmSet$faceYn(realmObjectSource.realmGet$faceYn());
            return realmObject;
        }
    }

    /**
     * Writes one object into a newly created row using the low-level Table.native setters and
     * returns the row index. If a Realm at the same path already manages the object, nothing is
     * written and its existing row index is returned. Null values in nullable fields are skipped,
     * not written.
     */
    public static long insert(Realm realm, OtpSiteVo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OtpSiteVo.class);
        long tableNativePtr = table.getNativePtr();
        OtpSiteVoColumnInfo columnInfo = (OtpSiteVoColumnInfo) realm.getSchema().getColumnInfo(OtpSiteVo.class);
        // The row index is cached before any field is written, so the caller can map this object
        // to its row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OtpSiteVoRealmProxyInterface otpSiteVoRealmProxyInterface = (OtpSiteVoRealmProxyInterface) object;
        String realmGet$siteCd = otpSiteVoRealmProxyInterface.realmGet$siteCd();
        if (realmGet$siteCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteCdIndex, rowIndex, realmGet$siteCd, false);
        }
        String realmGet$siteUrl = otpSiteVoRealmProxyInterface.realmGet$siteUrl();
        if (realmGet$siteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteUrlIndex, rowIndex, realmGet$siteUrl, false);
        }
        String realmGet$siteNm = otpSiteVoRealmProxyInterface.realmGet$siteNm();
        if (realmGet$siteNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteNmIndex, rowIndex, realmGet$siteNm, false);
        }
        String realmGet$id = otpSiteVoRealmProxyInterface.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        // Read as Number so that longValue widens the Integer for nativeSetLong. For example,
        // Integer 7 is written as 7L.
        Number realmGet$eprtTm = otpSiteVoRealmProxyInterface.realmGet$eprtTm();
        if (realmGet$eprtTm != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eprtTmIndex, rowIndex, realmGet$eprtTm.longValue(), false);
        }
        Date realmGet$regiDtm = otpSiteVoRealmProxyInterface.realmGet$regiDtm();
        if (realmGet$regiDtm != null) {
            // getTime converts the Date to milliseconds since the epoch for nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.regiDtmIndex, rowIndex, realmGet$regiDtm.getTime(), false);
        }
        // Required columns are written unconditionally, since primitive getters cannot return
        // null.
        Table.nativeSetLong(tableNativePtr, columnInfo.colorSeqIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$colorSeq(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUseBioAuthIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$isUseBioAuth(), false);
        String realmGet$fngrYn = otpSiteVoRealmProxyInterface.realmGet$fngrYn();
        if (realmGet$fngrYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fngrYnIndex, rowIndex, realmGet$fngrYn, false);
        }
        String realmGet$faceYn = otpSiteVoRealmProxyInterface.realmGet$faceYn();
        if (realmGet$faceYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceYnIndex, rowIndex, realmGet$faceYn, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, native pointer and column info are looked up once and
     * reused for every object. Objects already in the cache are skipped, so a duplicate in the
     * iterator yields one row. Objects already managed at the same path have their own row index
     * cached and are not written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OtpSiteVo.class);
        long tableNativePtr = table.getNativePtr();
        OtpSiteVoColumnInfo columnInfo = (OtpSiteVoColumnInfo) realm.getSchema().getColumnInfo(OtpSiteVo.class);
        OtpSiteVo object = null;
        while (objects.hasNext()) {
            object = (OtpSiteVo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each uncached, unmanaged object gets a fresh row, cached at once in the same way
                // as in single-object insert.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OtpSiteVoRealmProxyInterface otpSiteVoRealmProxyInterface = (OtpSiteVoRealmProxyInterface) object;
                String realmGet$siteCd = otpSiteVoRealmProxyInterface.realmGet$siteCd();
                if (realmGet$siteCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteCdIndex, rowIndex, realmGet$siteCd, false);
                }
                String realmGet$siteUrl = otpSiteVoRealmProxyInterface.realmGet$siteUrl();
                if (realmGet$siteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteUrlIndex, rowIndex, realmGet$siteUrl, false);
                }
                String realmGet$siteNm = otpSiteVoRealmProxyInterface.realmGet$siteNm();
                if (realmGet$siteNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteNmIndex, rowIndex, realmGet$siteNm, false);
                }
                String realmGet$id = otpSiteVoRealmProxyInterface.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Number realmGet$eprtTm = otpSiteVoRealmProxyInterface.realmGet$eprtTm();
                if (realmGet$eprtTm != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.eprtTmIndex, rowIndex, realmGet$eprtTm.longValue(), false);
                }
                Date realmGet$regiDtm = otpSiteVoRealmProxyInterface.realmGet$regiDtm();
                if (realmGet$regiDtm != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.regiDtmIndex, rowIndex, realmGet$regiDtm.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colorSeqIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$colorSeq(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUseBioAuthIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$isUseBioAuth(), false);
                String realmGet$fngrYn = otpSiteVoRealmProxyInterface.realmGet$fngrYn();
                if (realmGet$fngrYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fngrYnIndex, rowIndex, realmGet$fngrYn, false);
                }
                String realmGet$faceYn = otpSiteVoRealmProxyInterface.realmGet$faceYn();
                if (realmGet$faceYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faceYnIndex, rowIndex, realmGet$faceYn, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a null field is written as an explicit null with nativeSetNull
     * instead of being skipped. A new row is created for each object not already managed by a
     * Realm at this path.
     */
    public static long insertOrUpdate(Realm realm, OtpSiteVo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(OtpSiteVo.class);
        long tableNativePtr = table.getNativePtr();
        OtpSiteVoColumnInfo columnInfo = (OtpSiteVoColumnInfo) realm.getSchema().getColumnInfo(OtpSiteVo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OtpSiteVoRealmProxyInterface otpSiteVoRealmProxyInterface = (OtpSiteVoRealmProxyInterface) object;
        String realmGet$siteCd = otpSiteVoRealmProxyInterface.realmGet$siteCd();
        if (realmGet$siteCd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteCdIndex, rowIndex, realmGet$siteCd, false);
        } else {
            // An explicit null means the column holds null whatever createRow first put there.
            Table.nativeSetNull(tableNativePtr, columnInfo.siteCdIndex, rowIndex, false);
        }
        String realmGet$siteUrl = otpSiteVoRealmProxyInterface.realmGet$siteUrl();
        if (realmGet$siteUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteUrlIndex, rowIndex, realmGet$siteUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteUrlIndex, rowIndex, false);
        }
        String realmGet$siteNm = otpSiteVoRealmProxyInterface.realmGet$siteNm();
        if (realmGet$siteNm != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.siteNmIndex, rowIndex, realmGet$siteNm, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.siteNmIndex, rowIndex, false);
        }
        String realmGet$id = otpSiteVoRealmProxyInterface.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Number realmGet$eprtTm = otpSiteVoRealmProxyInterface.realmGet$eprtTm();
        if (realmGet$eprtTm != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.eprtTmIndex, rowIndex, realmGet$eprtTm.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.eprtTmIndex, rowIndex, false);
        }
        Date realmGet$regiDtm = otpSiteVoRealmProxyInterface.realmGet$regiDtm();
        if (realmGet$regiDtm != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.regiDtmIndex, rowIndex, realmGet$regiDtm.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.regiDtmIndex, rowIndex, false);
        }
        // colorSeq and isUseBioAuth have no null branch, matching their required columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.colorSeqIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$colorSeq(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUseBioAuthIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$isUseBioAuth(), false);
        String realmGet$fngrYn = otpSiteVoRealmProxyInterface.realmGet$fngrYn();
        if (realmGet$fngrYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fngrYnIndex, rowIndex, realmGet$fngrYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fngrYnIndex, rowIndex, false);
        }
        String realmGet$faceYn = otpSiteVoRealmProxyInterface.realmGet$faceYn();
        if (realmGet$faceYn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.faceYnIndex, rowIndex, realmGet$faceYn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.faceYnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It skips duplicates and already-managed objects through the
     * cache in the same way as the batch insert, and writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(OtpSiteVo.class);
        long tableNativePtr = table.getNativePtr();
        OtpSiteVoColumnInfo columnInfo = (OtpSiteVoColumnInfo) realm.getSchema().getColumnInfo(OtpSiteVo.class);
        OtpSiteVo object = null;
        while (objects.hasNext()) {
            object = (OtpSiteVo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OtpSiteVoRealmProxyInterface otpSiteVoRealmProxyInterface = (OtpSiteVoRealmProxyInterface) object;
                String realmGet$siteCd = otpSiteVoRealmProxyInterface.realmGet$siteCd();
                if (realmGet$siteCd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteCdIndex, rowIndex, realmGet$siteCd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteCdIndex, rowIndex, false);
                }
                String realmGet$siteUrl = otpSiteVoRealmProxyInterface.realmGet$siteUrl();
                if (realmGet$siteUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteUrlIndex, rowIndex, realmGet$siteUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteUrlIndex, rowIndex, false);
                }
                String realmGet$siteNm = otpSiteVoRealmProxyInterface.realmGet$siteNm();
                if (realmGet$siteNm != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.siteNmIndex, rowIndex, realmGet$siteNm, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.siteNmIndex, rowIndex, false);
                }
                String realmGet$id = otpSiteVoRealmProxyInterface.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Number realmGet$eprtTm = otpSiteVoRealmProxyInterface.realmGet$eprtTm();
                if (realmGet$eprtTm != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.eprtTmIndex, rowIndex, realmGet$eprtTm.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.eprtTmIndex, rowIndex, false);
                }
                Date realmGet$regiDtm = otpSiteVoRealmProxyInterface.realmGet$regiDtm();
                if (realmGet$regiDtm != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.regiDtmIndex, rowIndex, realmGet$regiDtm.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.regiDtmIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.colorSeqIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$colorSeq(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUseBioAuthIndex, rowIndex, otpSiteVoRealmProxyInterface.realmGet$isUseBioAuth(), false);
                String realmGet$fngrYn = otpSiteVoRealmProxyInterface.realmGet$fngrYn();
                if (realmGet$fngrYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fngrYnIndex, rowIndex, realmGet$fngrYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fngrYnIndex, rowIndex, false);
                }
                String realmGet$faceYn = otpSiteVoRealmProxyInterface.realmGet$faceYn();
                if (realmGet$faceYn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.faceYnIndex, rowIndex, realmGet$faceYn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.faceYnIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns an unmanaged OtpSiteVo holding the row's current values. It returns null when
     * realmObject is null or currentDepth exceeds maxDepth. The cache maps each managed object to
     * its copy and the smallest depth it was copied at, so repeated references share one copy.
     */
    public static OtpSiteVo createDetachedCopy(OtpSiteVo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OtpSiteVo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OtpSiteVo();
            // Reference the Object and update cache
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Check if object is already cached
            // Reuse cached object or recreate it with high enough depth
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so the cached copy is reused.
                // For example, a copy made at depth 1 is returned as-is when reached again at
                // depth 2.
                return (OtpSiteVo) cachedObject.object;
            }
            // Seen before only at a greater depth, for example 3 when now at 1. The same object is
            // refilled and its minDepth lowered, so later lookups from depth 1 onward reuse it.
            unmanagedObject = (OtpSiteVo) cachedObject.object;
            // Reset min depth
            cachedObject.minDepth = currentDepth;
        }
        // Every field is a scalar or a string, so each copy below is a plain value copy with no
        // recursion to currentDepth + 1.
        OtpSiteVoRealmProxyInterface unmanagedCopy = (OtpSiteVoRealmProxyInterface) unmanagedObject;
        OtpSiteVoRealmProxyInterface realmSource = (OtpSiteVoRealmProxyInterface) realmObject;
        // Deep copy of siteCd
        unmanagedCopy.realmSet$siteCd(realmSource.realmGet$siteCd());
        // Deep copy of siteUrl
        unmanagedCopy.realmSet$siteUrl(realmSource.realmGet$siteUrl());
        // Deep copy of siteNm
        unmanagedCopy.realmSet$siteNm(realmSource.realmGet$siteNm());
        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of eprtTm
        unmanagedCopy.realmSet$eprtTm(realmSource.realmGet$eprtTm());
        // Deep copy of regiDtm
        unmanagedCopy.realmSet$regiDtm(realmSource.realmGet$regiDtm());
        // Deep copy of colorSeq
        unmanagedCopy.realmSet$colorSeq(realmSource.realmGet$colorSeq());
        // Deep copy of isUseBioAuth
        unmanagedCopy.realmSet$isUseBioAuth(realmSource.realmGet$isUseBioAuth());
        // Deep copy of fngrYn
        unmanagedCopy.realmSet$fngrYn(realmSource.realmGet$fngrYn());
        // Deep copy of faceYn
        unmanagedCopy.realmSet$faceYn(realmSource.realmGet$faceYn());
        // Returns the copy, whether newly made or refreshed.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed Realm instead of reading it.
     * Otherwise it builds a string such as OtpSiteVo = proxy[{siteCd:A1},{siteUrl:null},...].
     * There is one {name:value} entry per field in schema order, with "null" for null nullable
     * fields.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OtpSiteVo = proxy[");
        stringBuilder.append("{siteCd:");
        stringBuilder.append(realmGet$siteCd() != null ? realmGet$siteCd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteUrl:");
        stringBuilder.append(realmGet$siteUrl() != null ? realmGet$siteUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{siteNm:");
        stringBuilder.append(realmGet$siteNm() != null ? realmGet$siteNm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{eprtTm:");
        stringBuilder.append(realmGet$eprtTm() != null ? realmGet$eprtTm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{regiDtm:");
        stringBuilder.append(realmGet$regiDtm() != null ? realmGet$regiDtm() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorSeq:");
        // Required primitive columns are appended directly with no null check.
        stringBuilder.append(realmGet$colorSeq());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUseBioAuth:");
        stringBuilder.append(realmGet$isUseBioAuth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fngrYn:");
        stringBuilder.append(realmGet$fngrYn() != null ? realmGet$fngrYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{faceYn:");
        stringBuilder.append(realmGet$faceYn() != null ? realmGet$faceYn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to copyOrUpdate, insert and insertOrUpdate, which use it to find the
     * owning Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and row index, the same three values that equals compares,
     * so equal proxies hash alike. Field values are not part of the hash, so changing a field does
     * not change it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its two halves. For example, index 5
        // gives 5, and index 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, whatever their field values. The getClass check means an unmanaged OtpSiteVo never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OtpSiteVoRealmProxy aOtpSiteVo = (OtpSiteVoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOtpSiteVo.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, while one null and one non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOtpSiteVo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table have matched.
        if (proxyState.getRow$realm().getIndex() != aOtpSiteVo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each property, looked up by name. Accessors and the insert paths
     * address columns only through these fields.
     */
    static final class OtpSiteVoColumnInfo extends ColumnInfo {
        long siteCdIndex;
        long siteUrlIndex;
        long siteNmIndex;
        long idIndex;
        long eprtTmIndex;
        long regiDtmIndex;
        long colorSeqIndex;
        long isUseBioAuthIndex;
        long fngrYnIndex;
        long faceYnIndex;

        OtpSiteVoColumnInfo(OsSchemaInfo schemaInfo) {
            // super(10) sizes the base class for the ten columns registered below.
            super(10);
            // addColumnDetails registers each property with the base ColumnInfo and returns its
            // column index within the OtpSiteVo object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OtpSiteVo");
            this.siteCdIndex = addColumnDetails("siteCd", objectSchemaInfo);
            this.siteUrlIndex = addColumnDetails("siteUrl", objectSchemaInfo);
            this.siteNmIndex = addColumnDetails("siteNm", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.eprtTmIndex = addColumnDetails("eprtTm", objectSchemaInfo);
            this.regiDtmIndex = addColumnDetails("regiDtm", objectSchemaInfo);
            this.colorSeqIndex = addColumnDetails("colorSeq", objectSchemaInfo);
            this.isUseBioAuthIndex = addColumnDetails("isUseBioAuth", objectSchemaInfo);
            this.fngrYnIndex = addColumnDetails("fngrYn", objectSchemaInfo);
            this.faceYnIndex = addColumnDetails("faceYn", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state with the mutable flag, then
         * copy(src, this) copies the ten indices.
         */
        OtpSiteVoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate this info with the requested mutability while keeping the
         * subclass type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OtpSiteVoColumnInfo(this, mutable);
        }

        /**
         * Casts both sides to OtpSiteVoColumnInfo, so passing another ColumnInfo subclass throws
         * ClassCastException. Every index field is copied here, so a new column needs a line here
         * as well as in the schema constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OtpSiteVoColumnInfo src = (OtpSiteVoColumnInfo) rawSrc;
            final OtpSiteVoColumnInfo dst = (OtpSiteVoColumnInfo) rawDst;
            dst.siteCdIndex = src.siteCdIndex;
            dst.siteUrlIndex = src.siteUrlIndex;
            dst.siteNmIndex = src.siteNmIndex;
            dst.idIndex = src.idIndex;
            dst.eprtTmIndex = src.eprtTmIndex;
            dst.regiDtmIndex = src.regiDtmIndex;
            dst.colorSeqIndex = src.colorSeqIndex;
            dst.isUseBioAuthIndex = src.isUseBioAuthIndex;
            dst.fngrYnIndex = src.fngrYnIndex;
            dst.faceYnIndex = src.faceYnIndex;
        }
    }
}
