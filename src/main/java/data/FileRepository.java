/*
 * Keeps each list as one newline-joined string under its own key and rebuilds a fresh List on
 * every read, so no list stays in memory between calls. Every change goes through add, remove or
 * rename, each of which reads the whole list, edits it and saves it back. The model builder checks
 * the file system when it reads, turning stored paths into FileHolderModel rows. One instance per
 * process is shared through getInstance.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.document.model.FileHolderModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The document app's own store of file paths: recent files (every file opened), favorites and
 * bookmarks. Each list keeps its paths in order, newest first, in a SharedPreferences file.
 */
public class FileRepository {
    private static final String RECENT = "recent";
    private static final String FAVORITE = "favorite";
    private static final String BOOKMARK = "bookmark";
    /**
     * Used both to join paths when saving and to split them when reading.
     */
    private static final String SEPARATOR = "\n";

    private static FileRepository instance;
    private final SharedPreferences preferences;

    private FileRepository(Context context) {
        // Taking the application context means the process-wide instance holds no activity
        // context.
        preferences = context.getApplicationContext().getSharedPreferences("document_files", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two first calls can't create two instances; only the first caller's context
     * is ever used.
     */
    public static synchronized FileRepository getInstance(Context context) {
        if (instance == null) {
            instance = new FileRepository(context);
        }
        return instance;
    }

    private synchronized List<String> paths(String list) {
        ArrayList<String> paths = new ArrayList<>();
        // An absent key reads as an empty string, and split then gives one empty item, which the
        // check below drops, so a new list comes back empty.
        String stored = preferences.getString(list, "");
        for (String path : stored.split(SEPARATOR)) {
            if (!path.isEmpty()) {
                paths.add(path);
            }
        }
        return paths;
    }

    private synchronized void save(String list, List<String> paths) {
        // apply updates the in-memory preferences at once and writes the file in the background,
        // so a following paths() call already sees the change.
        preferences.edit().putString(list, String.join(SEPARATOR, paths)).apply();
    }

    private void add(String list, String path) {
        List<String> paths = paths(list);
        // Removing first keeps each path at most once and moves it to the front: adding b to [a,
        // b, c] gives [b, a, c].
        paths.remove(path);
        paths.add(0, path);
        save(list, paths);
    }

    private void remove(String list, String path) {
        List<String> paths = paths(list);
        // Saves only when the path was present, so removing an absent path writes nothing.
        if (paths.remove(path)) {
            save(list, paths);
        }
    }

    private void rename(String list, String oldPath, String newPath) {
        List<String> paths = paths(list);
        int index = paths.indexOf(oldPath);
        // The renamed path keeps its place: renaming b to d in [a, b, c] gives [a, d, c]; an
        // absent old path changes nothing.
        if (index >= 0) {
            paths.set(index, newPath);
            save(list, paths);
        }
    }

    /** Models of the listed paths whose files still exist. */
    private ArrayList<FileHolderModel> models(String list) {
        ArrayList<FileHolderModel> models = new ArrayList<>();
        for (String path : paths(list)) {
            File file = new File(path);
            // Missing files are left out of the result but stay in the stored list.
            if (file.exists()) {
                FileHolderModel model = new FileHolderModel();
                model.setName(file.getName());
                model.setPath(file.getAbsolutePath());
                model.setUri(file.getAbsolutePath());
                model.setSize(file.length());
                model.setDate(file.lastModified());
                model.setDirectory(file.isDirectory());
                // Each row's flag comes from the stored favorites, so every row of the favorites
                // list is marked.
                model.setFavorite(isFavorite(path));
                models.add(model);
            }
        }
        return models;
    }

    /** Records a file the user opened: it goes to the top of the recent list. */
    public void addFile(String path) {
        add(RECENT, path);
    }

    /** The files kept by the user (the favorites), as the "Favorite" tab lists them. */
    public ArrayList<FileHolderModel> getAllFiles() {
        return models(FAVORITE);
    }

    public ArrayList<FileHolderModel> getRecentFiles() {
        return models(RECENT);
    }

    public boolean isRecent(String path) {
        return paths(RECENT).contains(path);
    }

    public void removeRecent(String path) {
        remove(RECENT, path);
    }

    public void renameRecent(String oldPath, String newPath) {
        rename(RECENT, oldPath, newPath);
    }

    public boolean isBookmarked(String path) {
        return paths(BOOKMARK).contains(path);
    }

    public void removeBookmark(String path) {
        remove(BOOKMARK, path);
    }

    public void addFavorite(String path) {
        add(FAVORITE, path);
    }

    public ArrayList<FileHolderModel> getFavorites() {
        return models(FAVORITE);
    }

    public boolean isFavorite(String path) {
        return paths(FAVORITE).contains(path);
    }

    public void removeFavorite(String path) {
        remove(FAVORITE, path);
    }

    public void renameFavorite(String oldPath, String newPath) {
        rename(FAVORITE, oldPath, newPath);
    }
}
