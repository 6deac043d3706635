/*
 * Merges per-media book settings with request-wide ones: resolve finds the override for a media id
 * in the request's map, then takes each field from the override first and the request second.
 * Summary source is narrowed to one of two constants, null fields are left out when serialized,
 * and unknown ones are ignored when read.
 */
package com.selmevia.inscribe.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import org.apache.commons.lang.StringUtils;

/**
 * Resolved per-book options. Per-media overrides take precedence, falling back
 * to the request-level values.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BookRequestOptions {

    public static final String SUMMARY_SOURCE_TEXT_FIRST = "text_first"; // default
    public static final String SUMMARY_SOURCE_VISUAL_FIRST = "visual_first";

    private String summarySource;
    private String bookMode;
    private Integer bookMaxPages;

    public String getSummarySource() {
        return summarySource;
    }

    public void setSummarySource(String summarySource) {
        this.summarySource = summarySource;
    }

    public String getBookMode() {
        return bookMode;
    }

    public void setBookMode(String bookMode) {
        this.bookMode = bookMode;
    }

    public Integer getBookMaxPages() {
        return bookMaxPages;
    }

    public void setBookMaxPages(Integer bookMaxPages) {
        this.bookMaxPages = bookMaxPages;
    }

    /**
     * An exact, case-sensitive match, so only a normalized value, such as one built by resolve,
     * reliably reports true.
     */
    public boolean isVisualFirst() {
        return SUMMARY_SOURCE_VISUAL_FIRST.equals(summarySource);
    }

    public static String normalizeSummarySource(String value) {
        // Any value other than visual_first, ignoring case and surrounding spaces, becomes
        // text_first: " Visual_First " gives visual_first, while null or "summary" give
        // text_first.
        return SUMMARY_SOURCE_VISUAL_FIRST.equalsIgnoreCase(StringUtils.trimToEmpty(value))
                ? SUMMARY_SOURCE_VISUAL_FIRST : SUMMARY_SOURCE_TEXT_FIRST;
    }

    public static BookRequestOptions resolve(AiGenerationRequest request, String mediaId) {
        BookRequestOptions override = null;
        if (request != null && request.getBookOptionsByMediaId() != null && mediaId != null) {
            override = request.getBookOptionsByMediaId().get(mediaId);
        }

        BookRequestOptions resolved = new BookRequestOptions();
        // Summary source comes only from the override, since the request has no such field; with
        // no override it is always text_first.
        resolved.setSummarySource(normalizeSummarySource(override == null ? null : override.getSummarySource()));

        String bookMode = null;
        // A blank override mode falls through to the request mode, which is taken as is and may
        // itself be null or blank.
        if (override != null && StringUtils.isNotBlank(override.getBookMode())) {
            bookMode = override.getBookMode();
        } else if (request != null) {
            bookMode = request.getBookMode();
        }
        resolved.setBookMode(bookMode);

        Integer bookMaxPages = null;
        // Example: an override of 5 wins; with no override value, request bookMaxPages 10 wins
        // over maxPages 20; with neither set, maxPages is used and may be null.
        if (override != null && override.getBookMaxPages() != null) {
            bookMaxPages = override.getBookMaxPages();
        } else if (request != null && request.getBookMaxPages() != null) {
            bookMaxPages = request.getBookMaxPages();
        } else if (request != null) {
            bookMaxPages = request.getMaxPages();
        }
        resolved.setBookMaxPages(bookMaxPages);

        return resolved;
    }
}
