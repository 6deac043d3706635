/*
 * Exercises BookRequestOptions.resolve, which merges a request's per-media override with
 * request-level settings, together with the summary-source normalizing it relies on. The two
 * helpers build options and requests directly so each fallback step can be switched on or off.
 */
package com.selmevia.inscribe.dto;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

import java.util.HashMap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BookRequestOptionsTest {

    /**
     * Builds override options with any field left null, so each test chooses which fields fall
     * through to the request.
     */
    private static BookRequestOptions options(String summarySource, String bookMode, Integer bookMaxPages) {
        BookRequestOptions options = new BookRequestOptions();
        options.setSummarySource(summarySource);
        options.setBookMode(bookMode);
        options.setBookMaxPages(bookMaxPages);
        return options;
    }

    /**
     * Starts with an empty mutable map so tests can put overrides under chosen media ids
     * afterwards.
     */
    private static AiGenerationRequest request(String bookMode, Integer bookMaxPages, Integer maxPages) {
        AiGenerationRequest request = new AiGenerationRequest();
        request.setBookMode(bookMode);
        request.setBookMaxPages(bookMaxPages);
        request.setMaxPages(maxPages);
        request.setBookOptionsByMediaId(new HashMap<>());
        return request;
    }

    @Test
    void resolvesOverrideForItsMediaIdOverRequest() throws Exception {
        String json = "{\"mediaIds\":[\"m1\",\"m2\"],\"bookMode\":\"full\",\"bookMaxPages\":8,"
                + "\"bookOptionsByMediaId\":{\"m1\":{\"summarySource\":\" VISUAL_first \","
                + "\"bookMode\":\"sample\",\"bookMaxPages\":3}}}";
        AiGenerationRequest request = new ObjectMapper().readValue(json, AiGenerationRequest.class);

        BookRequestOptions m1 = BookRequestOptions.resolve(request, "m1");
        // " VISUAL_first " comes back trimmed and lower-cased, and only then does isVisualFirst
        // pass.
        assertEquals("visual_first", m1.getSummarySource());
        assertTrue(m1.isVisualFirst());
        assertEquals("sample", m1.getBookMode());
        assertEquals(3, m1.getBookMaxPages());

        BookRequestOptions m2 = BookRequestOptions.resolve(request, "m2");
        // m2 has no override, so summarySource falls back to the text_first default and bookMode
        // and bookMaxPages come from the request.
        assertEquals("text_first", m2.getSummarySource());
        assertEquals("full", m2.getBookMode());
        assertEquals(8, m2.getBookMaxPages());
    }

    @Test
    void bookMaxPagesFallsBackFromOverrideToBookMaxPagesToMaxPages() {
        AiGenerationRequest request = request(null, 8, 10);
        request.getBookOptionsByMediaId().put("zero", options(null, null, 0));
        request.getBookOptionsByMediaId().put("none", options(null, null, null));

        // An override of 0 is kept as it is; the fallback only triggers on null, not on zero.
        assertEquals(0, BookRequestOptions.resolve(request, "zero").getBookMaxPages());
        assertEquals(8, BookRequestOptions.resolve(request, "none").getBookMaxPages());
        // Fallback chain traced: override null gives bookMaxPages 8; clearing that gives maxPages
        // 10; clearing both gives null.
        request.setBookMaxPages(null);
        assertEquals(10, BookRequestOptions.resolve(request, "none").getBookMaxPages());
        request.setMaxPages(null);
        assertNull(BookRequestOptions.resolve(request, "none").getBookMaxPages());
    }

    @Test
    void blankOverrideBookModeFallsBackToRequest() {
        AiGenerationRequest request = request("full", null, null);
        request.getBookOptionsByMediaId().put("blank", options(null, "  ", null));

        // A whitespace-only override bookMode counts as absent, so the request's full wins.
        assertEquals("full", BookRequestOptions.resolve(request, "blank").getBookMode());
    }

    @Test
    void nullRequestOrMediaIdGivesDefaults() {
        AiGenerationRequest request = request("full", 8, null);
        request.getBookOptionsByMediaId().put("m1", options("visual_first", "sample", 3));

        // With a null media id no override is looked up: the request values apply and
        // summarySource takes its default.
        BookRequestOptions noMedia = BookRequestOptions.resolve(request, null);
        assertEquals("text_first", noMedia.getSummarySource());
        assertEquals("full", noMedia.getBookMode());
        assertEquals(8, noMedia.getBookMaxPages());

        // With a null request nothing is inherited, even though the override for m1 exists,
        // because that override lives inside the request.
        BookRequestOptions noRequest = BookRequestOptions.resolve(null, "m1");
        assertEquals("text_first", noRequest.getSummarySource());
        assertNull(noRequest.getBookMode());
        assertNull(noRequest.getBookMaxPages());
    }

    @Test
    void normalizeSummarySourceKeepsOnlyVisualFirst() {
        assertEquals("visual_first", BookRequestOptions.normalizeSummarySource(" Visual_First "));
        assertEquals("text_first", BookRequestOptions.normalizeSummarySource(null));
        assertEquals("text_first", BookRequestOptions.normalizeSummarySource("  "));
        // "visual" is not treated as a prefix; after trimming and lower-casing, anything other
        // than visual_first becomes text_first.
        assertEquals("text_first", BookRequestOptions.normalizeSummarySource("visual"));
    }

    @Test
    void isVisualFirstIsExact() {
        assertTrue(options("visual_first", null, null).isVisualFirst());
        // isVisualFirst compares the stored string exactly without normalizing, so only values
        // that have gone through resolve or normalizeSummarySource are reliable.
        assertFalse(options("Visual_First", null, null).isVisualFirst());
        assertFalse(options(null, null, null).isVisualFirst());
    }
}
