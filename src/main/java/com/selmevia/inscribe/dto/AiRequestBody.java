/*
 * Models the request payload for a generation call: image URLs or richer media items, chosen
 * options and generation kinds, field values as one string, a custom prompt, target media and
 * collection ids, and book-mode settings. It is a plain mutable bean with no validation or
 * defaults, so every field may be null and callers must handle that. Its book fields mirror those
 * on AiGenerationRequest but carry no per-media option map.
 */
package com.selmevia.inscribe.dto;

import java.util.List;

public class AiRequestBody {
    /**
     * A bare URL list, kept beside media, which holds typed AiMediaItem entries with per-item
     * settings; nothing here stops both from being set.
     */
    private List<String> imageUrls;
    private List<AiMediaItem> media;
    private List<String> selectedOptions;
    private List<String> generationType;
    /**
     * One string rather than a map; any structure inside it is left to whoever builds or reads it.
     */
    private String fieldValues;
    private String customPrompt;
    /**
     * A single media id, unlike the id list on AiGenerationRequest.
     */
    private String mediaId;
    private String lunaCollectionId;
    private String summaryFieldName;
    private String bookMode;
    private Integer bookMaxPages;
    private Integer maxPages;
    private List<Integer> pageIndices;
    /**
     * Boxed so that null (unset) stays distinct from false.
     */
    private Boolean overwrite;

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<AiMediaItem> getMedia() {
        return media;
    }

    public void setMedia(List<AiMediaItem> media) {
        this.media = media;
    }

    public List<String> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public List<String> getGenerationType() {
        return generationType;
    }

    public void setGenerationType(List<String> generationType) {
        this.generationType = generationType;
    }

    public String getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(String fieldValues) {
        this.fieldValues = fieldValues;
    }

    public String getCustomPrompt() {
        return customPrompt;
    }

    public void setCustomPrompt(String customPrompt) {
        this.customPrompt = customPrompt;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setLunaCollectionId(String lunaCollectionId) {
        this.lunaCollectionId = lunaCollectionId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getLunaCollectionId() {
        return lunaCollectionId;
    }

    public String getSummaryFieldName() {
        return summaryFieldName;
    }

    public void setSummaryFieldName(String summaryFieldName) {
        this.summaryFieldName = summaryFieldName;
    }

    public String getBookMode() { return bookMode; }
    public void setBookMode(String bookMode) { this.bookMode = bookMode; }

    public Integer getBookMaxPages() { return bookMaxPages; }
    public void setBookMaxPages(Integer bookMaxPages) { this.bookMaxPages = bookMaxPages; }

    public Integer getMaxPages() { return maxPages; }
    public void setMaxPages(Integer maxPages) { this.maxPages = maxPages; }

    public List<Integer> getPageIndices() { return pageIndices; }
    public void setPageIndices(List<Integer> pageIndices) { this.pageIndices = pageIndices; }

    public Boolean getOverwrite() { return overwrite; }
    public void setOverwrite(Boolean overwrite) { this.overwrite = overwrite; }


}
