// Stand-in for the Firebase Realtime Database client: a reference to one path of the in-process
// tree. Objects are stored by their public fields (through Gson); listeners are called back on the
// main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Unlike Firebase, which throws a DatabaseException for a path holding '.', '#', '$', '[' or
     * ']', this stub checks no characters and only drops empty segments.
     */
    public DatabaseReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (!part.isEmpty()) {
                joined.append(joined.length() == 0 ? "" : "/").append(part);
            }
        }
        return new DatabaseReference(database, joined.toString());
    }

    public void setValue(Object value) {
        synchronized (database) {
            JsonObject parent = database.root;
            String[] parts = path.split("/");
            for (int i = 0; i < parts.length - 1; i++) {
                JsonElement next = parent.get(parts[i]);
                if (next == null || !next.isJsonObject()) {
                    if (value == null) {
                        return;
                    }
                    next = new JsonObject();
                    parent.add(parts[i], next);
                }
                parent = next.getAsJsonObject();
            }
            if (value == null) {
                parent.remove(parts[parts.length - 1]);
            } else {
                parent.add(parts[parts.length - 1], new Gson().toJsonTree(value));
            }
        }
    }

    /**
     * This stub never calls onCancelled, whereas Firebase reports a failed read there, for
     * instance when permission is denied.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot;
        synchronized (database) {
            JsonElement node = database.root;
            for (String part : path.split("/")) {
                if (node == null || !node.isJsonObject()) {
                    node = null;
                    break;
                }
                node = part.isEmpty() ? node : node.getAsJsonObject().get(part);
            }
            snapshot = new DataSnapshot(node == null ? null : node.deepCopy());
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }
}
