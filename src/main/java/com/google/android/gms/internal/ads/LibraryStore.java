package com.google.android.gms.internal.ads;

import com.google.gson.Gson;

import java.util.ArrayList;

import kh.gov.information.app.ui.e_library.models.Book;

import org.json.JSONObject;

/**
 * Shared in-memory store of the e-library and e-learning screens, filled by the Retrofit
 * callbacks: {@code f} books of the last page, {@code g} book categories, {@code h} authors,
 * {@code i} the e-library home rows (Slider, Section, HList), {@code j} courses of a grade,
 * {@code k} lessons of a course, {@code l} the lesson shown. {@code b} is the Gson used to read
 * the entries.
 */
public final class LibraryStore {

    public static LibraryStore m;

    public Object b = new Gson();
    public Object f = new ArrayList();
    public Object g = new ArrayList();
    public Object h = new ArrayList();
    public Object i = new ArrayList();
    public Object j = new ArrayList();
    public Object k = new ArrayList();
    public Object l;

    public LibraryStore() {
    }

    /** One book entry; null when it cannot be read or has no id. */
    public static Book a(LibraryStore store, JSONObject object) {
        if (object == null) {
            return null;
        }
        try {
            Gson gson = store.b instanceof Gson ? (Gson) store.b : new Gson();
            Book book = gson.fromJson(object.toString(), Book.class);
            if (book == null || book.getId() == null || book.getId().isEmpty()) {
                return null;
            }
            return book;
        } catch (Exception e) {
            return null;
        }
    }
}
