/*
 * Checks that AiRequestBody reads image URLs, its scalar fields and a list of typed media items
 * from one JSON body.
 */
package com.selmevia.inscribe.dto;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class AiRequestBodyTest {

    @Test
    void readsBodyWithMediaList() throws Exception {
        // The first media entry has an unknown "extra" key, and the two entries use lower-case
        // "image" and upper-case "BOOK", so both leniencies are exercised while each item is read.
        String json = "{\"imageUrls\":[\"https://img/a.jpg\"],\"mediaId\":\"m1\",\"bookMaxPages\":4,"
                + "\"media\":[{\"id\":\"m1\",\"mediaType\":\"image\",\"extra\":true},"
                + "{\"id\":\"m2\",\"mediaType\":\"BOOK\",\"bookMaxPages\":9}]}";

        AiRequestBody body = new ObjectMapper().readValue(json, AiRequestBody.class);

        assertEquals(List.of("https://img/a.jpg"), body.getImageUrls());
        assertEquals("m1", body.getMediaId());
        assertEquals(4, body.getBookMaxPages());
        assertEquals(2, body.getMedia().size());
        assertEquals(AiMediaType.IMAGE, body.getMedia().get(0).getMediaType());
        assertEquals(9, body.getMedia().get(1).getBookMaxPages());
        // overwrite is missing from the JSON and stays null, so it is a boxed Boolean with no
        // default.
        assertNull(body.getOverwrite());
    }
}
