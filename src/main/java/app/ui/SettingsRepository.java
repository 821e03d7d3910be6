/*
 * Stores GameSettings as one JSON string under the key "app_settings" in the private preferences
 * file "app_preferences". Both save and load build a fresh Gson with SettingsAdapter, so the JSON
 * shape is whatever that adapter reads and writes. load parses leniently and then requires the
 * rest of the text to be empty. It falls back to a default GameSettings only when nothing has been
 * saved.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;
import app.model2.GameSettings;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

public final class SettingsRepository {
    public final Context context;

    public final void save(GameSettings settings) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(GameSettings.class, new SettingsAdapter());
        // The adapter writes every field itself; serializeNulls lets a null string value be
        // written as JSON null rather than dropped along with its name.
        builder.serializeNulls();
        Gson gson = builder.create();
        SharedPreferences preferences = getPreferences(this.context);
        SharedPreferences.Editor editor = preferences.edit();
        StringWriter out = new StringWriter();
        try {
            // Writes through a JsonWriter over a StringWriter; an IOException is rethrown as
            // Gson's unchecked JsonIOException.
            gson.toJson(settings, GameSettings.class, gson.newJsonWriter(out));
        } catch (IOException ex) {
            throw new JsonIOException(ex);
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after this sees the new text.
        editor.putString("app_settings", out.toString()).apply();
    }

    public SettingsRepository(Context context) {
        super();
        this.context = context;
    }

    public final GameSettings load() {
        Class type = GameSettings.class;
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(GameSettings.class, new SettingsAdapter());
        Gson gson = builder.create();
        SharedPreferences preferences = getPreferences(this.context);
        Object object = null;
        String settingsText = preferences.getString("app_settings", null);
        GameSettings settings;
        // Nothing has been saved yet, so the defaults of a new GameSettings are returned.
        if (settingsText == null) {
            settings = new GameSettings();
        } else {
            StringReader reader = new StringReader(settingsText);
            JsonReader jsonReader = new JsonReader(reader);
            boolean oldLenient = jsonReader.isLenient();
            boolean isEmpty = true;
            // The finally block puts the old isLenient value back with setLenient whether reading succeeds or
            // throws.
            jsonReader.setLenient(true);

            try {
                jsonReader.peek();
                // isEmpty turns false only after the first peek() returns. An EOF before that is an
                // empty document; an EOF after it is truncated data and fails.
                isEmpty = false;
                object = gson.getAdapter(TypeToken.get(GameSettings.class)).read(jsonReader);
            } catch (EOFException e) {
                // an empty document reads as null
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                // Reader state errors and other I/O failures both surface as JsonSyntaxException.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                // Rethrown with a longer message and the original error as its cause.
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                jsonReader.setLenient(oldLenient);
            }

            // Checked only after a value was read. The reader is strict again here, so trailing
            // text after the object makes peek throw MalformedJsonException, which is rethrown as
            // JsonSyntaxException.
            if (object != null) {
                try {
                    // 10 is the peeked token for the end of the document
                    if (jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }

            if (type == Integer.TYPE) {
                type = Integer.class;
            } else if (type == Float.TYPE) {
                type = Float.class;
            } else if (type == Byte.TYPE) {
                type = Byte.class;
            } else if (type == Double.TYPE) {
                type = Double.class;
            } else if (type == Long.TYPE) {
                type = Long.class;
            } else if (type == Character.TYPE) {
                type = Character.class;
            } else if (type == Boolean.TYPE) {
                type = Boolean.class;
            } else if (type == Short.TYPE) {
                type = Short.class;
            } else if (type == Void.TYPE) {
                type = Void.class;
            }

            // For a stored text with no JSON tokens the read gives null, and that null then fails
            // the not-null check on the next line instead of yielding defaults.
            Object result = type.cast(object);
            Intrinsics.checkNotNullExpressionValue(result, "{\n            gson.fromJ\u2026gs::class.java)\n        }");
            settings = (GameSettings) result;
        }
        return settings;
    }

    public final SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app; save and load use the same name, so both see
        // one store.
        SharedPreferences preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "context.getSharedPrefere\u2026ES, Context.MODE_PRIVATE)");
        return preferences;
    }

    private static final String APP_PREFERENCES = "app_preferences";
}
