/*
 * Reads vocabulary categories and words from SQLite tables reached through DatabaseHelper and maps
 * each cursor row into model beans. The two category lists share getCategories. getVocabulary and
 * getVocabularyCategoryID repeat the same loop with their own column lists. Each loop closes its
 * cursor in finally. UpdateFav hands off to the three-argument overload inherited from
 * DatabaseHelper.
 */
package com.solnenor.learnspanish.utils;

import android.content.Context;
import android.database.Cursor;

import com.solnenor.learnspanish.data.DatabaseHelper;
import com.solnenor.learnspanish.model.CategoriesVocabulary;
import com.solnenor.learnspanish.model.Phrases;

import java.util.ArrayList;
import java.util.List;

/**
 * Vocabulary queries over the same bundled data_v3.db (copied and opened by DatabaseHelper). The
 * database is plain, so the key each method takes first goes unused.
 */
public class Helper extends DatabaseHelper {

    public Helper(Context context) {
        super(context);
    }

    public List<CategoriesVocabulary> getCategoryVocabulary(String key) {
        // cast(id as REAL) sorts numerically even if id is stored as text, so 2 comes before 10,
        // where a text sort would put 10 first.
        return getCategories("SELECT id, ar, en, fr, fav FROM categories ORDER BY cast(id as REAL) ASC", null);
    }

    public List<CategoriesVocabulary> getFavVocabulary(String key) {
        // Only rows with fav = 1 are returned, highest id first, so ids 3, 12 and 7 come back as
        // 12, 7, 3.
        return getCategories("SELECT id, ar, en, fr, fav FROM categories WHERE fav = ? ORDER BY cast(id as REAL) DESC", new String[]{"1"});
    }

    private List<CategoriesVocabulary> getCategories(String query, String[] args) {
        List<CategoriesVocabulary> list = new ArrayList<>();
        // args may be null when the query has no placeholders, as in getCategoryVocabulary.
        Cursor cursor = getWritableDatabase().rawQuery(query, args);
        try {
            while (cursor.moveToNext()) {
                CategoriesVocabulary model = new CategoriesVocabulary();
                // The column indexes follow the SELECT order id, ar, en, fr, fav, so changing the
                // query means changing these indexes too.
                model.setId(cursor.getInt(0));
                model.setAr(cursor.getString(1));
                model.setEn(cursor.getString(2));
                model.setFr(cursor.getString(3));
                model.setFav(cursor.getInt(4));
                list.add(model);
            }
        } finally {
            // Closing in finally releases the cursor even when a getter throws partway through the
            // loop.
            cursor.close();
        }
        return list;
    }

    public List<Phrases> getVocabulary(String key, String categoryId) {
        List<Phrases> list = new ArrayList<>();
        // The SELECT order id, ar, es, en, fr, song differs from the model's field order, and the
        // indexes below follow the SELECT.
        String query = "SELECT id, ar, es, en, fr, song FROM vocabulary WHERE id_cat = ? ORDER BY cast(id as REAL) ASC";
        // categoryId is bound as a parameter rather than joined into the SQL text.
        Cursor cursor = getWritableDatabase().rawQuery(query, new String[]{categoryId});
        try {
            while (cursor.moveToNext()) {
                Phrases model = new Phrases();
                model.setId(cursor.getInt(0));
                model.setAr(cursor.getString(1));
                model.setEs(cursor.getString(2));
                model.setEn(cursor.getString(3));
                model.setFr(cursor.getString(4));
                model.setSong(cursor.getString(5));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Only id and fav are set, as in DatabaseHelper.getPhCategoryID.
     */
    public List<CategoriesVocabulary> getVocabularyCategoryID(String key, String categoryId) {
        List<CategoriesVocabulary> list = new ArrayList<>();
        // An id that matches no row gives an empty list rather than null.
        Cursor cursor = getWritableDatabase().rawQuery("SELECT id, fav FROM categories WHERE id = ?", new String[]{categoryId});
        try {
            while (cursor.moveToNext()) {
                CategoriesVocabulary model = new CategoriesVocabulary();
                model.setId(cursor.getInt(0));
                model.setFav(cursor.getInt(1));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void UpdateFav(String key, int fav, String tableName, int id) {
        // Overload resolution picks the inherited (int, String, int) method, because this call
        // passes no String first.
        UpdateFav(fav, tableName, id);
    }
}
