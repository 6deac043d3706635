/*
 * Describes one media item sent for generation: where to fetch it, its type and mime type, its
 * metadata as text and as a map, an optional manifest URL and book package, and per-item book
 * settings. Unknown JSON properties are ignored when it is read, and bookPackage and summarySource
 * are left out of serialized output when null. The book fields repeat those on the request objects
 * so each item can carry its own values.
 */
package com.selmevia.inscribe.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Map;

/**
 * Lets payloads with extra properties deserialize instead of failing on the unknown names.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AiMediaItem {

    private String id;
    private String sourceUrl;
    /**
     * Read through AiMediaType.fromValue, so a missing, blank or unrecognised type string becomes
     * UNSUPPORTED rather than an error.
     */
    private AiMediaType mediaType;
    private String mimeType;
    /**
     * Free-text form of the metadata, kept beside the structured map; nothing here keeps the two
     * in step.
     */
    private String metadataText;
    private Map<String, Object> metadata;
    private String manifestUrl;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private AiBookPackage bookPackage;

    // Book-mode fields (per-media)
    private String bookMode;
    private Integer bookMaxPages;        // Max pages for AI to process
    private Integer maxPages;
    private List<String> generationType;
    private List<Integer> pageIndices;   // Optional page indices to process
    // Per-book options
    private Map<String, Object> bookOptions;
    // Omitted from serialized payloads when unset.
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private String summarySource;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public AiMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(AiMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMetadataText() {
        return metadataText;
    }

    public void setMetadataText(String metadataText) {
        this.metadataText = metadataText;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public String getManifestUrl() {
        return manifestUrl;
    }

    public void setManifestUrl(String manifestUrl) {
        this.manifestUrl = manifestUrl;
    }

    public AiBookPackage getBookPackage() {
        return bookPackage;
    }

    public void setBookPackage(AiBookPackage bookPackage) {
        this.bookPackage = bookPackage;
    }

    public String getBookMode() { return bookMode; }
    public void setBookMode(String bookMode) { this.bookMode = bookMode; }

    public Integer getBookMaxPages() { return bookMaxPages; }
    public void setBookMaxPages(Integer bookMaxPages) { this.bookMaxPages = bookMaxPages; }

    public Integer getMaxPages() { return maxPages; }
    public void setMaxPages(Integer maxPages) { this.maxPages = maxPages; }

    public List<String> getGenerationType() { return generationType; }
    public void setGenerationType(List<String> generationType) { this.generationType = generationType; }

    public List<Integer> getPageIndices() { return pageIndices; }
    public void setPageIndices(List<Integer> pageIndices) { this.pageIndices = pageIndices; }

    /**
     * An untyped map, unlike the typed BookRequestOptions, so any keys and value types pass
     * through unchecked.
     */
    public Map<String, Object> getBookOptions() {
        return bookOptions;
    }

    public void setBookOptions(Map<String, Object> bookOptions) {
        this.bookOptions = bookOptions;
    }

    /**
     * Stored as given; BookRequestOptions.normalizeSummarySource is not applied here.
     */
    public String getSummarySource() { return summarySource; }
    public void setSummarySource(String summarySource) { this.summarySource = summarySource; }
}
