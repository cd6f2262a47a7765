package app.tls;

import remote.RemoteStringSource;

import strings.Concat;

import logging.Logger;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import strings.StringUtils;

import com.google.android.gms.internal.clearcut.Q0_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

/**
 * Matches sockets whose class lives under {@link #packagePrefix} (by default the Conscrypt package bundled with
 * Google Play Services). Depending on {@link #kind}, the same string also serves as a Gservices flag key, a
 * separator or a plain value.
 */
public final class ConscryptSocketSelector implements SocketSelector, com.google.android.gms.internal.clearcut.g_2 {

    /**
     * toString uses kinds 1 and 5; the constructors set 0, 1, 6 or a given kind.
     */
    public final int kind;

    /**
     * The string this instance works with; the Conscrypt package path for the default constructor.
     */
    public String packagePrefix;


    public ConscryptSocketSelector() {
        this.kind = 0;
        this.packagePrefix = "com.google.android.gms.org.conscrypt";
    }

    /**
     * Indicates whether the class of the given {@link SSLSocket} lives under {@link #packagePrefix}.
     *
     * @param socket Native Java object that enables secure network communication.
     * @return true if the socket class name starts with the package prefix, false otherwise.
     */
    @Override
    public boolean matchesProvider(SSLSocket socket) {
        // The added dot stops a longer package name from matching: with prefix "a.b", "a.bc.X"
        // fails but "a.b.X" matches. A null prefix compares against "null.".
        return StringUtils.startsWith(socket.getClass().getName(), packagePrefix + ".", false);
    }

    /**
     * Constructs a {@link SocketAdapter} tailored to the provided {@link SSLSocket} object.
     *
     * @param socket Native Java object that enables secure network communication.
     * @return The {@link SocketAdapter} to be used to create TLS extensions for the {@link SSLSocket}.
     */
    @Override
    public SocketAdapter createAdapter(SSLSocket socket) {
        Class<?> actualSocketClass = socket.getClass();
        Class<?> sslSocketClass = actualSocketClass;
        // Walk up the superclasses until OpenSSLSocketImpl is found.
        while (!sslSocketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            sslSocketClass = sslSocketClass.getSuperclass();

            if (sslSocketClass == null) {
                // Reached when no superclass is named OpenSSLSocketImpl.
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + actualSocketClass);
            }
        }

        // The adapter is built for the OpenSSLSocketImpl class, not for the concrete socket class.
        return new ReflectiveSocketAdapter(sslSocketClass);
    }

    /**
     * Appends every remaining element of the iterator to the builder, separated by {@link #packagePrefix}.
     *
     * @param buffer the text to append to
     * @param cursor the elements to append
     */
    public void appendJoined(StringBuilder buffer, Iterator cursor) {
        try {
            // An empty iterator leaves buffer unchanged, and a null element throws. Example: "a"
            // and "b" with separator ", " give "a, b".
            if (cursor.hasNext()) {
                Object first = cursor.next();
                Objects.requireNonNull(first);
                CharSequence sequence = (first instanceof CharSequence) ? (CharSequence) first : first.toString();

                while (true) {

                    ((Appendable) buffer).append(sequence);

                    if (!cursor.hasNext()) {
                        return;
                    }

                    ((Appendable) buffer).append((CharSequence) this.packagePrefix);
                    Object next = cursor.next();
                    Objects.requireNonNull(next);
                    sequence = (next instanceof CharSequence) ? (CharSequence) next : next.toString();
                }
            }
        } catch (IOException virtualMachineError) {
            // StringBuilder never throws IOException; the catch only meets Appendable's signature.
            throw new AssertionError(virtualMachineError);
        }
    }

    /**
     * Reads the Gservices boolean flag named by {@link #packagePrefix}, caching the result.
     */
    @Override
    public Object o() {
        ContentResolver contentResolver = com.google.android.gms.internal.clearcut.d_2.h.getContentResolver();
        Uri contentUri = Q0_2.a;
        Object cacheVersion;
        synchronized (Q0_2.class) {
            Q0_2.c(contentResolver);
            // The version is taken before the lookup and handed to the store below.
            cacheVersion = Q0_2.k;
        }
        HashMap booleanCache = Q0_2.g;
        Boolean valueToCache = Boolean.FALSE;
        String key = this.packagePrefix;
        Boolean cachedValue = (Boolean) Q0_2.a(booleanCache, key, valueToCache);
        boolean booleanValue;
        // A cached value is returned without reading the raw value.
        if (cachedValue != null) {
            booleanValue = cachedValue;
        } else {
            String rawValue = Q0_2.b(contentResolver, key);
            // A null or empty raw value gives false.
            if (rawValue != null && !rawValue.equals("")) {
                if (Q0_2.c.matcher(rawValue).matches()) {
                    valueToCache = Boolean.TRUE;
                    booleanValue = true;
                } else {
                    // Only a value matching the second pattern stores FALSE; unmatched and empty
                    // values store null instead.
                    if (!Q0_2.d.matcher(rawValue).matches()) {
                        Log.w("Gservices",
                                Concat.of("attempt to read gservices key ", key, " (value \"", rawValue, "\") as boolean"));
                        valueToCache = cachedValue;
                    }
                    booleanValue = false;
                }
            } else {
                valueToCache = cachedValue;
                booleanValue = false;
            }
            Q0_2.d(cacheVersion, booleanCache, key, valueToCache);
        }
        // Returned boxed as a Boolean.
        return booleanValue;
    }


    @Override
    public String toString() {
        // Kind 1 gives the bare string, and kind 5 wraps it, so "x" gives "<x>". Other kinds use
        // Object.toString.
        switch (this.kind) {
            case 1:
                return this.packagePrefix;
            case 5:
                return "<" + this.packagePrefix + ">";
            default:
                return super.toString();
        }
    }

    /**
     * packagePrefix stays null here.
     */
    public ConscryptSocketSelector(int kind) {
        this.kind = kind;
    }

    public ConscryptSocketSelector(RemoteStringSource remoteStringSource) {
        this.kind = 1;
        String value;
        try {
            value = (String) remoteStringSource.getValue();
        } catch (RemoteException remoteException) {
            // A failed remote read leaves packagePrefix null, so toString for kind 1 then returns
            // null.
            Logger.warn("", remoteException);
            value = null;
        }
        this.packagePrefix = value;
    }

    public ConscryptSocketSelector(String value) {
        this.kind = 6;
        this.packagePrefix = value;
    }

    public ConscryptSocketSelector(String value, int kind) {
        this.kind = kind;
        this.packagePrefix = value;
    }
}
