/*
 * Covers how AiMediaItem reads JSON and writes it back, including a nested book package with its
 * pages and a free-form bookOptions map. The tests also check the mediaType mapping and which null
 * fields are left out when the item is written.
 */
package com.selmevia.inscribe.dto;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AiMediaItemTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * The shared JSON carries a padded " book " media type, an unknown top-level field and
     * arbitrarily nested bookOptions, so a single read exercises lenient parsing.
     */
    private static final String JSON = "{\"id\":\"m1\",\"mediaType\":\" book \",\"unknownField\":1,"
            + "\"bookPackage\":{\"packageId\":\"p1\",\"totalPages\":2,\"pages\":["
            + "{\"pageIndex\":0,\"sourceUrl\":\"https://img/0.jpg\",\"text\":\"first\"},"
            + "{\"pageIndex\":1,\"sourceUrl\":\"https://img/1.jpg\",\"text\":\"second\"}]},"
            + "\"bookOptions\":{\"bookMaxPages\":5,\"nested\":{\"a\":[1,2]}}}";

    @Test
    void readsItemWithBookPackageAndOptions() throws Exception {
        AiMediaItem item = mapper.readValue(JSON, AiMediaItem.class);

        assertEquals("m1", item.getId());
        // " book " becomes BOOK, so reading mediaType ignores surrounding spaces and letter case.
        assertEquals(AiMediaType.BOOK, item.getMediaType());
        assertEquals("p1", item.getBookPackage().getPackageId());
        assertEquals(2, item.getBookPackage().getTotalPages());
        List<AiBookPackagePage> pages = item.getBookPackage().getPages();
        assertEquals(1, pages.get(1).getPageIndex());
        assertEquals("https://img/1.jpg", pages.get(1).getSourceUrl());
        assertEquals("second", pages.get(1).getText());
        // bookOptions stays an untyped map: Jackson reads the JSON numbers as Integer and nested
        // objects and arrays as Map and List, which is why it compares equal to Map.of and
        // List.of.
        assertEquals(5, item.getBookOptions().get("bookMaxPages"));
        assertEquals(Map.of("a", List.of(1, 2)), item.getBookOptions().get("nested"));
        // An unrecognised or empty mediaType maps to UNSUPPORTED instead of failing the read.
        assertEquals(AiMediaType.UNSUPPORTED,
                mapper.readValue("{\"mediaType\":\"gif\"}", AiMediaItem.class).getMediaType());
        assertEquals(AiMediaType.UNSUPPORTED,
                mapper.readValue("{\"mediaType\":\"\"}", AiMediaItem.class).getMediaType());
    }

    @Test
    void writesItemAndReadsItBack() throws Exception {
        AiMediaItem item = mapper.readValue(JSON, AiMediaItem.class);

        String json = mapper.writeValueAsString(item);
        // The enum is written as "BOOK", and reading that back must give BOOK again.
        assertEquals("BOOK", mapper.readValue(json, Map.class).get("mediaType"));

        AiMediaItem back = mapper.readValue(json, AiMediaItem.class);
        assertEquals(AiMediaType.BOOK, back.getMediaType());
        assertEquals("first", back.getBookPackage().getPages().get(0).getText());
        assertEquals("https://img/1.jpg", back.getBookPackage().getPages().get(1).getSourceUrl());
    }

    @Test
    void leavesOutNullBookPackageAndSummarySourceOnly() throws Exception {
        AiMediaItem item = new AiMediaItem();
        item.setId("m2");

        // Only bookPackage and summarySource are dropped when null; mimeType is written even
        // though it was never set, so null exclusion applies field by field rather than to the
        // whole class.
        Map<?, ?> written = mapper.readValue(mapper.writeValueAsString(item), Map.class);
        assertFalse(written.containsKey("bookPackage"));
        assertFalse(written.containsKey("summarySource"));
        assertTrue(written.containsKey("mimeType"));

        item.setSummarySource(" Visual_First ");
        written = mapper.readValue(mapper.writeValueAsString(item), Map.class);
        // summarySource is written exactly as it was set, untrimmed and mixed-case, so the item
        // itself does no normalizing.
        assertEquals(" Visual_First ", written.get("summarySource"));
    }
}
