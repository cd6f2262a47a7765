/*
 * Holds shared collections for the e-library and e-learning screens as untyped fields and turns
 * one JSON book entry into a Book. parseBook reads through the store's Gson when that field holds
 * one, and a fresh Gson otherwise.
 */
package com.google.android.gms.internal.ads;

import com.google.gson.Gson;

import java.util.ArrayList;

import kh.gov.information.app.ui.e_library.models.Book;

import org.json.JSONObject;

/**
 * Shared in-memory store of the e-library and e-learning screens, filled by the Retrofit
 * callbacks: {@code books} of the last page, {@code bookCategories}, {@code authors},
 * {@code homeRows} of the e-library home (Slider, Section, HList), {@code courses} of a grade,
 * {@code lessons} of a course, the {@code lesson} shown. {@code gson} is the Gson used to read
 * the entries; {@code instance} is the shared store.
 */
public final class LibraryStore {

    public static LibraryStore instance;

    public Object gson = new Gson();
    public Object books = new ArrayList();
    public Object bookCategories = new ArrayList();
    public Object authors = new ArrayList();
    public Object homeRows = new ArrayList();
    public Object courses = new ArrayList();
    public Object lessons = new ArrayList();
    public Object lesson;

    public LibraryStore() {
    }

    /** One book entry; null when it cannot be read or has no id. */
    public static Book parseBook(LibraryStore store, JSONObject object) {
        if (object == null) {
            return null;
        }
        try {
            Gson gson = store.gson instanceof Gson ? (Gson) store.gson : new Gson();
            Book book = gson.fromJson(object.toString(), Book.class);
            // An entry with a missing or empty id is dropped like an unreadable one, and any parse
            // exception also returns null, so callers only check for null.
            if (book == null || book.getId() == null || book.getId().isEmpty()) {
                return null;
            }
            return book;
        } catch (Exception e) {
            return null;
        }
    }
}
