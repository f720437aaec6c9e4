/*
 * Declares the file-record operations, beyond those of BaseDao, that FileDaoImpl carries out.
 */
package filestore;

import java.util.List;

import dao.BaseDao;

public abstract class FileDao implements BaseDao {

    public abstract void deleteByPath(String filePath);

    public abstract List<FileEntity> getAll();

    public abstract void updatePageIndex(String filePath, int pageIndex);
}
