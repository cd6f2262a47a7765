/*
 * Retrofit calls for the book library: paged book lists, optionally ordered or filtered, plus
 * categories, authors and a landing feed.
 */
package kh.gov.information.app.common.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ELibService {

    @GET("v1/books/")
    Call<ResponseBody> getBooks(@Query("page") int page);

    /**
     * getBooksByPopular and getBooksByView send the same request; only the order_by value the
     * caller passes sets the sort.
     */
    @GET("v1/books")
    Call<ResponseBody> getBooksByPopular(@Query("order_by") String order_by, @Query("page") int page);

    @GET("v1/books")
    Call<ResponseBody> getBooksByView(@Query("order_by") String order_by, @Query("page") int page);

    /**
     * Filter ids go under bracketed query keys, and the value is sent as a single string.
     */
    @GET("v1/books")
    Call<ResponseBody> getBooks(@Query("filter_by[category_id]") String categories, @Query("page") int page);

    @GET("v1/books")
    Call<ResponseBody> getBooksByAuthor(@Query("filter_by[author_id]") String authors, @Query("page") int page);

    @GET("v1/categories/")
    Call<ResponseBody> getCategories();

    @GET("v1/authors/")
    Call<ResponseBody> getAuthors();

    @GET("v1/book_landing")
    Call<ResponseBody> getHome();
}
