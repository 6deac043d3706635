/*
 * Names the kinds of media the generation payloads can carry, read and written as plain enum
 * names.
 */
package com.selmevia.inscribe.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum AiMediaType {
    IMAGE, AUDIO, VIDEO, PDF, BOOK, UNSUPPORTED;

    @JsonCreator
    public static AiMediaType fromValue(String value) {
        if (value == null || value.trim().isEmpty()) {
            return UNSUPPORTED;
        }
        try {
            // Trimming and upper-casing map " pdf " to PDF, while an unknown name such as "doc"
            // falls to UNSUPPORTED.
            return AiMediaType.valueOf(value.trim().toUpperCase());
        } catch (IllegalArgumentException ex) {
            return UNSUPPORTED;
        }
    }

    @JsonValue
    public String toValue() {
        return this.name();
    }
}
