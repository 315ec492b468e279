/*
 * One form-encoded POST whose path is "/" + how + ".do" (how "list" posts to "/list.do"), with
 * params as fields, returning a Result.
 */
package com.dallerex.eagleeye.retrofit;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitService {
	@FormUrlEncoded
	@POST("/{how}.do")
	Call<Result> call_result(@Path("how") String how, @FieldMap Map<String, Object> params);
}
