/*
 * Checks that AiMediaType.fromValue is lenient and stays consistent with toValue.
 */
package com.selmevia.inscribe.dto;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AiMediaTypeTest {

    @Test
    void fromValueGivesUnsupportedForNullBlankAndUnknown() {
        assertEquals(AiMediaType.UNSUPPORTED, AiMediaType.fromValue(null));
        assertEquals(AiMediaType.UNSUPPORTED, AiMediaType.fromValue("  "));
        assertEquals(AiMediaType.UNSUPPORTED, AiMediaType.fromValue("gif"));
        assertEquals(AiMediaType.PDF, AiMediaType.fromValue(" Pdf "));
    }

    @Test
    void fromValueReadsBackEveryToValue() {
        // Round trip over every constant, so a new constant whose toValue is not recognised by
        // fromValue fails here.
        for (AiMediaType type : AiMediaType.values()) {
            assertEquals(type, AiMediaType.fromValue(type.toValue()));
        }
    }
}
