package com.norvofen.data.local;

import androidx.room.TypeConverter;

import java.util.UUID;

/** Column conversions Room needs for the download manager's tables. */
public final class Converters {

    private Converters() {
    }

    @TypeConverter
    public static String fromUuid(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    @TypeConverter
    public static UUID toUuid(String value) {
        return value == null ? null : UUID.fromString(value);
    }
}
