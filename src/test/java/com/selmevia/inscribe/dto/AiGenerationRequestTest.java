/*
 * Checks that a full AiGenerationRequest JSON body reads into typed fields, including per-media
 * BookRequestOptions, and that toString shows the request-level settings.
 */
package com.selmevia.inscribe.dto;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AiGenerationRequestTest {

    @Test
    void readsRequestWithTypedBookOptions() throws Exception {
        // The unknownKey inside the m1 options must not make the read fail, so BookRequestOptions
        // has to accept properties it does not declare.
        String json = "{\"mediaIds\":[\"m1\",\"m2\"],\"recordId\":\"r1\",\"bookMode\":\"full\","
                + "\"maxPages\":10,\"pageIndices\":[0,2],\"overwrite\":true,"
                + "\"bookOptionsByMediaId\":{\"m1\":{\"summarySource\":\"visual_first\","
                + "\"bookMaxPages\":3,\"unknownKey\":\"x\"}}}";

        AiGenerationRequest request = new ObjectMapper().readValue(json, AiGenerationRequest.class);

        assertEquals(List.of("m1", "m2"), request.getMediaIds());
        assertEquals(List.of(0, 2), request.getPageIndices());
        assertEquals(true, request.getOverwrite());
        BookRequestOptions options = request.getBookOptionsByMediaId().get("m1");
        assertEquals("visual_first", options.getSummarySource());
        assertEquals(3, options.getBookMaxPages());
        // Deserialization does not merge anything: the override's missing bookMode stays null even
        // though the request says full, because merging happens only in
        // BookRequestOptions.resolve.
        assertNull(options.getBookMode());

        // The checks pin the toString format: recordId and maxPages are unquoted, while bookMode
        // is wrapped in single quotes.
        String text = request.toString();
        assertTrue(text.contains("recordId=r1"), text);
        assertTrue(text.contains("bookMode='full'"), text);
        assertTrue(text.contains("maxPages=10"), text);
        assertTrue(text.contains("overwrite=true"), text);
    }
}
