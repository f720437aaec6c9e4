/*
 * Holds one row of the file table as eight nullable wrapper fields; only filePath is checked for
 * null, in the constructor. The getters feed the DAO's binders, and the constructor takes values
 * in the same column order that the query reads them. equals and hashCode cover all eight fields,
 * so two records are equal only when every value matches, nulls included.
 */
package filestore;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件数据库实体
 */
public final class FileEntity {

    /**
     * The constructor rejects null, and hashCode relies on that by hashing this field without a
     * null check.
     */
    private String filePath;

    private String fileName;

    private Long fileSize;

    private Long lastModifier;

    private Boolean isFavorite;

    private Long latestView;

    private Boolean isUserInteracted;

    private Integer currentPageIndex;

    /**
     * checkNotNullParameter throws when filePath is null; the other seven arguments may be null.
     */
    public FileEntity(String filePath, String fileName, Long fileSize, Long lastModifier, Boolean isFavorite, Long latestView, Boolean isUserInteracted, Integer currentPageIndex) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.lastModifier = lastModifier;
        this.isFavorite = isFavorite;
        this.latestView = latestView;
        this.isUserInteracted = isUserInteracted;
        this.currentPageIndex = currentPageIndex;
    }

    public final Integer getCurrentPageIndex() {
        return this.currentPageIndex;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final Long getFileSize() {
        return this.fileSize;
    }

    public final Long getLastModifier() {
        return this.lastModifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileEntity)) {
            return false;
        }
        FileEntity fileEntity = (FileEntity) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // field matches only another null field.
        if (!Intrinsics.areEqual(this.filePath, fileEntity.filePath) || !Intrinsics.areEqual(this.fileName, fileEntity.fileName) || !Intrinsics.areEqual(this.fileSize, fileEntity.fileSize) || !Intrinsics.areEqual(this.lastModifier, fileEntity.lastModifier) || !Intrinsics.areEqual(this.isFavorite, fileEntity.isFavorite) || !Intrinsics.areEqual(this.latestView, fileEntity.latestView) || !Intrinsics.areEqual(this.isUserInteracted, fileEntity.isUserInteracted) || !Intrinsics.areEqual(this.currentPageIndex, fileEntity.currentPageIndex)) {
            return false;
        }
        return true;
    }

    public final Long getLatestView() {
        return this.latestView;
    }

    public final Boolean getIsFavorite() {
        return this.isFavorite;
    }

    public final Boolean getIsUserInteracted() {
        return this.isUserInteracted;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, with null counting as 0. For a
        // record with only filePath set, the result is filePath.hashCode() × 31^7, wrapping on int
        // overflow.
        int result = this.filePath.hashCode() * 31;
        String fileName = this.fileName;
        // Holds the last field's hash, which is added without a final multiply.
        int lastHash = 0;
        result = (result + (fileName == null ? 0 : fileName.hashCode())) * 31;
        Long fileSize = this.fileSize;
        result = (result + (fileSize == null ? 0 : fileSize.hashCode())) * 31;
        Long lastModifier = this.lastModifier;
        result = (result + (lastModifier == null ? 0 : lastModifier.hashCode())) * 31;
        Boolean isFavorite = this.isFavorite;
        result = (result + (isFavorite == null ? 0 : isFavorite.hashCode())) * 31;
        Long latestView = this.latestView;
        result = (result + (latestView == null ? 0 : latestView.hashCode())) * 31;
        Boolean isUserInteracted = this.isUserInteracted;
        result = (result + (isUserInteracted == null ? 0 : isUserInteracted.hashCode())) * 31;
        Integer currentPageIndex = this.currentPageIndex;
        if (currentPageIndex != null) {
            lastHash = currentPageIndex.hashCode();
        }
        return result + lastHash;
    }

    @Override
    public String toString() {
        String filePath = this.filePath;
        String fileName = this.fileName;
        Long fileSize = this.fileSize;
        Long lastModifier = this.lastModifier;
        Boolean isFavorite = this.isFavorite;
        Long latestView = this.latestView;
        Boolean isUserInteracted = this.isUserInteracted;
        Integer currentPageIndex = this.currentPageIndex;
        return "FileEntity(filePath=" + filePath + ", fileName=" + fileName + ", fileSize=" + fileSize + ", lastModifier=" + lastModifier + ", isFavorite=" + isFavorite + ", latestView=" + latestView + ", isUserInteracted=" + isUserInteracted + ", currentPageIndex=" + currentPageIndex + ")";
    }
}
