/*
 * Carries one document's metadata (name, path, URI string, size, modification time, and directory,
 * favorite and selected flags) as a serializable bean that queryDocuments fills through its
 * setters. The static comparators sort lists of these objects by date, by name or by size, and
 * each one hands its work to a private static helper.
 */
package com.example.document.model;

import java.io.Serializable;
import java.util.Comparator;

public class FileHolderModel implements Comparable<FileHolderModel>, Serializable {
    /**
     * Oldest first; getDate is unboxed by Long.compare, so both dates must be set or a
     * NullPointerException is thrown.
     */
    public static Comparator dateAscComparator = (Comparator<FileHolderModel>) (fileHolder, fileHolder1) -> compareByDate(fileHolder, fileHolder1);
    /**
     * String.compareTo orders by character code, so uppercase names come before lowercase ones:
     * "Zeta" sorts ahead of "alpha".
     */
    public static Comparator nameAscComparator = (Comparator<FileHolderModel>) (fileHolder, fileHolder1) -> compareByName(fileHolder, fileHolder1);
    /**
     * Descending order comes from swapping the arguments, not from negating the ascending result.
     */
    public static Comparator nameDescComparator = (Comparator<FileHolderModel>) (fileHolder, fileHolder1) -> compareByNameDesc(fileHolder, fileHolder1);
    /**
     * Uses the size difference as the result: sizes 300 and 100 give 200, a positive value, so the
     * 300-byte file sorts after the 100-byte one.
     */
    public static Comparator sizeAscComparator = (Comparator<FileHolderModel>) (fileHolder, fileHolder1) -> compareBySize(fileHolder, fileHolder1);
    public static Comparator sizeDescComparator = (Comparator<FileHolderModel>) (fileHolder, fileHolder1) -> compareBySizeDesc(fileHolder, fileHolder1);
    /**
     * Milliseconds since the epoch, as returned by File.lastModified in queryDocuments.
     */
    private Long date;
    private boolean directory;
    private boolean favorite;
    private String name;
    private String path;
    private boolean selected;
    private Long size;
    /**
     * queryDocuments stores the absolute file path here, the same text as path; createHomeShortcut
     * parses it as the shortcut's data URI.
     */
    private String uri;

    private static int compareByDate(FileHolderModel s1, FileHolderModel s2) {
        return Long.compare(s1.getDate(), s2.getDate());
    }

    private static int compareByName(FileHolderModel s1, FileHolderModel s2) {
        return s1.getName().compareTo(s2.getName());
    }

    private static int compareByNameDesc(FileHolderModel s1, FileHolderModel s2) {
        return s2.getName().compareTo(s1.getName());
    }

    private static int compareBySize(FileHolderModel s1, FileHolderModel s2) {
        // Both sizes are unboxed, so a missing size throws NullPointerException.
        return (int) (s1.getSize() - s2.getSize());
    }

    private static int compareBySizeDesc(FileHolderModel s1, FileHolderModel s2) {
        return (int) (s2.getSize() - s1.getSize());
    }

    public void setPath(String path2) {
        this.path = path2;
    }

    public void setFavorite(boolean favorite2) {
        this.favorite = favorite2;
    }

    public void setDirectory(boolean directory2) {
        this.directory = directory2;
    }

    public void setUri(String uri2) {
        this.uri = uri2;
    }

    public void setDate(Long date2) {
        this.date = date2;
    }

    public void setSize(Long size2) {
        this.size = size2;
    }

    public void setName(String name2) {
        this.name = name2;
    }

    public void setSelected(boolean selected2) {
        this.selected = selected2;
    }

    @Override
    public int compareTo(FileHolderModel fileHolder) {
        return 0;
    }

    public String getPath() {
        return this.path;
    }

    public String getUri() {
        return this.uri;
    }

    public Long getDate() {
        return this.date;
    }

    public Long getSize() {
        return this.size;
    }

    public String getName() {
        return this.name;
    }

    public boolean isFavorite() {
        return this.favorite;
    }
}
