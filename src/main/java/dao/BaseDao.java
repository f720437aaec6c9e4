/*
 * Room generates the insert for each DAO extending this with a concrete T; under REPLACE the
 * clashing row is deleted and then the new one is inserted.
 */
package dao;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

/**
 * Shared insert for the Room DAOs; an existing row with the same key is replaced and the row id
 * is returned.
 */
public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T item);
}
