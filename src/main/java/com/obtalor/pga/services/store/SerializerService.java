/*
 * Keeps the user's Credentials as JSON in one fixed file inside the app's private files directory.
 * serializeCredentials replaces that file with Gson output and reports the result to an optional
 * listener. deserializeCredentials reads the whole file back and returns null when it is absent.
 * logout deletes the file. All three find the file from the context's files directory and the
 * CREDENTIALS name, so they must stay in agreement.
 */
package com.obtalor.pga.services.store;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obtalor.pga.model.Credentials;
import com.obtalor.pga.services.SimpleServiceListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Scanner;

import kotlin.io.CloseableKt;

public final class SerializerService {

    public static final Companion Companion = new Companion(null);
    private static final String TAG = "SerializerService";
    /**
     * The one file name shared by the write, read and delete paths; changing it orphans any file
     * already saved under the old name.
     */
    private static final String CREDENTIALS = "selected-service.json";
    private final Context context;

    public SerializerService(Context context) {
        // A null context fails here, at construction, rather than later at the first file access.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final void serializeCredentials(
            Credentials credentials,
            SimpleServiceListener listener) {
        // A null credentials object throws before any file is touched, but the listener may be
        // null.
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        this.serialize(credentials, CREDENTIALS, listener);
    }

    /**
     * Returns null when the file is missing. If the file vanishes between the exists check and the
     * open, FileInputStream throws FileNotFoundException.
     */
    private <T> T deserialize(String filename) throws FileNotFoundException {
        File file = new File(context.getFilesDir(), filename);
        return !file.exists() ? null : this.deserialize(new FileInputStream(file));
    }

    private <T> T deserialize(InputStream in) {
        // The \A delimiter matches only the start of input, so next() returns the entire stream as
        // one token. An empty stream makes next() throw NoSuchElementException.
        String string = new Scanner(in).useDelimiter("\\A").next();
        Gson gson = new GsonBuilder().create();
        Intrinsics.needClassReification();
        return gson.fromJson(string, new SerializerService$deserialize$1().getType());
    }

    /**
     * Returns null when no file has been saved, and otherwise the parsed Credentials. Any failure,
     * such as an I/O error, an empty file (Scanner.next throws) or malformed JSON, is propagated
     * unchecked through rethrow.
     */
    public final Credentials deserializeCredentials() {
        try {
            File file = new File(context.getFilesDir(), CREDENTIALS);
            if (!file.exists()) {
                return null;
            }
            String string;
            // Try-with-resources closes the Scanner, which also closes the FileInputStream it
            // wraps.
            try (Scanner scanner = new Scanner(new FileInputStream(file))) {
                string = scanner.useDelimiter("\\A").next();
            }
            return new GsonBuilder().create()
                    .fromJson(string, new SerializerService$deserializeCredentials$$inlined$deserialize$1().getType());
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only lets Java treat this catch block as
            // ending here.
            throw rethrow(thrown);
        }
    }

    /**
     * The result is Object because it is either the Boolean from delete (true only if the file
     * existed and was removed) or, on an exception, the int that Log.e returns.
     */
    public final Object logout() {
        try {
            return new File(context.getFilesDir(), CREDENTIALS).delete();
        } catch (Exception exception) {
            return Log.e(TAG, exception.getMessage(), exception);
        }
    }

    /**
     * Ensures the files directory exists, removes any old file and writes the object's JSON
     * followed by a line separator. The listener, if present, gets onError with code -1 on an
     * exception; otherwise it gets onSuccess.
     */
    private void serialize(Object object, String filename, SimpleServiceListener simpleServiceListener) {
        File dir = context.getFilesDir();

        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, filename);

        try {
            // Removing the old file first means the new JSON fully replaces the previous contents.
            file.delete();
            // If the file cannot be created, the constructor throws FileNotFoundException, which
            // lands in the outer catch.
            PrintWriter out = new PrintWriter(file);
            try {
                // PrintWriter does not throw I/O errors from println, so only failures from
                // opening the file or from toJson reach the catch.
                out.println(new Gson().toJson(object));
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    // Closes the writer, attaching any close failure to the original error, before
                    // that error is rethrown to the outer catch.
                    CloseableKt.closeFinally(out, error);
                    throw rethrown;
                }
            }
            // On the normal path the writer is closed with no pending cause, so a close failure
            // surfaces as its own exception.
            CloseableKt.closeFinally(out, null);
        } catch (Exception exception) {
            String message = exception.getMessage();
            Log.e(TAG, message, exception);
            if (simpleServiceListener != null) {
                // Passes -1 as the code, whereas UserServiceImpl passes HTTP status codes or null.
                simpleServiceListener.onError(message, -1);
            }
            return;
        }

        if (simpleServiceListener != null) {
            simpleServiceListener.onSuccess();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time, and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
