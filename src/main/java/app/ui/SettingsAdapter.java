/*
 * Converts GameSettings to and from a flat JSON object with four keys for Gson. write always emits
 * all four keys in a fixed order. read starts from a default GameSettings and overwrites only the
 * fields whose keys it finds, so missing keys keep their defaults and unknown keys are skipped.
 * The key strings below are the stored format, so renaming one leaves older saved values unread.
 */
package app.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import kotlin.jvm.internal.Intrinsics;
import app.model2.Difficulty;
import app.model2.GameSettings;
import app.model2.Multiplier;

import java.io.IOException;

public final class SettingsAdapter extends TypeAdapter<GameSettings> {

    @Override
    public final GameSettings read(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        GameSettings settings = new GameSettings();
        // Holds the last name read. After an unknown name it keeps that name, which matches none
        // of the branches below, so nothing more is read for it.
        String fieldName = null;

        reader.beginObject(); // begin object
        while (reader.hasNext()) { // loop over the object's fields
            int token = reader.peek().ordinal() + 1;
            Intrinsics.checkNotNullExpressionValue(token, "reader.peek()");

            // 5 is the peeked token for a field name
            if (token == 5) {
                fieldName = reader.nextName();
                if (!java.util.Arrays.asList(TEST_DIFFICULTY_ID, TEST_SPEED_ID, SOUND_ID, HINTS_ENABLED).contains(fieldName)) {
                    reader.skipValue(); // a key of another version: its value is passed over
                }
            }

            // Each branch reads exactly one value right after its own name, so the next loop pass
            // peeks a name again.
            if (Intrinsics.areEqual(TEST_DIFFICULTY_ID, fieldName)) {
                Intrinsics.checkNotNullExpressionValue(reader.peek(), "reader.peek()");
                String val = reader.nextString(); // reads the value into the entry
                Intrinsics.checkNotNullExpressionValue(val, "reader.nextString()");

                // Any string other than "easy", "normal" or "hard", such as "extreme", falls back
                // to EASY.
                Difficulty difficulty = Difficulty.EASY;

                if (Intrinsics.areEqual(val, "easy")) {
                    difficulty = Difficulty.EASY;
                } else if (Intrinsics.areEqual(val, "normal")) {
                    difficulty = Difficulty.NORMAL;
                } else if (Intrinsics.areEqual(val, "hard")) {
                    difficulty = Difficulty.HARD;
                }
                settings.difficulty = difficulty;
            }

            if (Intrinsics.areEqual(TEST_SPEED_ID, fieldName)) {
                Intrinsics.checkNotNullExpressionValue(reader.peek(), "reader.peek()");
                // A value that is not an integer makes nextInt throw.
                int val = reader.nextInt(); // reads the value into the entry

                Multiplier multiplier;

                // 1, 2 and 3 map to X1, X2 and X3; every other number, for example 0 or 7, gives
                // X4.
                if (val == 1) {
                    multiplier = Multiplier.X1;
                } else if (val == 2) {
                    multiplier = Multiplier.X2;
                } else if (val == 3) {
                    multiplier = Multiplier.X3;
                } else {
                    multiplier = Multiplier.X4;
                }
                settings.multiplier = multiplier;
            }

            if (Intrinsics.areEqual(SOUND_ID, fieldName)) {
                Intrinsics.checkNotNullExpressionValue(reader.peek(), "reader.peek()");
                // A value that is not a JSON boolean makes nextBoolean throw; the same holds for
                // the hints key below.
                boolean val = reader.nextBoolean(); // reads the value into the entry
                settings.soundEnabled = val;
            }

            if (Intrinsics.areEqual(HINTS_ENABLED, fieldName)) {
                Intrinsics.checkNotNullExpressionValue(reader.peek(), "reader.peek()");
                boolean val = reader.nextBoolean(); // reads the value into the entry
                settings.hintsEnabled = val;
            }
        }
        reader.endObject(); // end of object

        return settings;
    }

    @Override
    public final void write(JsonWriter writer, GameSettings value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.beginObject(); // begin object
        // write the fields
        writer.name(TEST_DIFFICULTY_ID); // write key
        // The label is written as it is, so read recognises it only if it is one of the three
        // difficulty strings above.
        writer.value(value.difficulty.label); // write value

        writer.name(TEST_SPEED_ID); // write key
        // read maps factors 1 to 3 back to the same multiplier and any other number to X4.
        writer.value(value.multiplier.factor); // write value

        writer.name(SOUND_ID);
        writer.value(value.soundEnabled);

        writer.name(HINTS_ENABLED);
        writer.value(value.hintsEnabled);

        writer.endObject(); // end of object
    }


    public final static String SOUND_ID = "sound_enabled";
    /**
     * The hints flag is stored under this key.
     */
    public final static String HINTS_ENABLED = "timer_enabled";
    public final static String TEST_DIFFICULTY_ID = "test_difficulty_id";
    public final static String TEST_SPEED_ID = "test_speed_id";
}
