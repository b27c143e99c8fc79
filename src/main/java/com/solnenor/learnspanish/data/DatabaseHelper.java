/*
 * Serves the app's word and phrase data from a prebuilt SQLite file that ships in assets and is
 * copied into the app's databases directory. openDataBase must run before the first
 * getWritableDatabase call. It copies the asset only when no file exists, and SQLiteOpenHelper
 * creates an empty file at its path when it opens it, so a later check would skip the copy and
 * leave a database with no tables, since onCreate builds none. Each query method opens the
 * database, reads rows by column position into model objects and returns a list that is empty when
 * nothing matches. UpdateFav writes the fav flag that getFavPhrases and the id lookups read back.
 */
package com.solnenor.learnspanish.data;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.solnenor.learnspanish.model.CategoriesPhrases;
import com.solnenor.learnspanish.model.CategoriesVocabulary;
import com.solnenor.learnspanish.model.Phrases;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Used both as the asset file name and as the database name SQLiteOpenHelper opens, so the
     * copied file and the opened file share this name.
     */
    private static final String DATABASE_NAME = "data_v3.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on devices holding a file with a lower
     * version, which overwrites it with the asset copy.
     */
    private static final int DATABASE_VERSION = 1;
    /**
     * Static, so the static getDatabasePath and every instance use the context passed to the most
     * recent constructor call.
     */
    private static Context myContext;

    /*
     * DB_PATH_SUFFIX refers to the directory where the database file is stored.
     */
    private static final String DB_PATH_SUFFIX = "/databases/";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        myContext = context;
    }


    /**
     * Copies the bundled database from the assets folder into the app's database directory.
     */
    public void CopyDataBaseFromAsset() throws IOException {
        // Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
        String outFileName = getDatabasePath();
        // mkdir creates only the last directory level, which is enough because the app's data
        // directory already exists.
        File f = new File(myContext.getApplicationInfo().dataDir + DB_PATH_SUFFIX);
        if (!f.exists())
            f.mkdir();
        // Open the target db file as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);
        // Opening the FileOutputStream above truncates any existing file, so a copy replaces the
        // whole database; onUpgrade relies on that.
        try {
            // transfer bytes from the input-file to the output-file
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop, and each pass writes only the
            // bytes actually read; a 2500-byte file is copied as 1024, 1024 and then 452 bytes.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } finally {
            // Both streams are closed even if a read or write throws partway through the copy.
            myOutput.close();
            myInput.close();
        }
    }

    /*
     * Returns the full path name of the database file
     */
    private static String getDatabasePath() {
        // Builds dataDir + "/databases/" + DATABASE_NAME, the file that CopyDataBaseFromAsset
        // writes.
        return myContext.getApplicationInfo().dataDir + DB_PATH_SUFFIX + DATABASE_NAME;
    }


    /**
     * Copies the database from the assets folder if it does not exist yet.
     **/
    public void openDataBase() throws SQLException {
        File database = myContext.getDatabasePath(DATABASE_NAME);
        // Only a missing file triggers the copy; an existing file is left as it is, even one
        // SQLiteOpenHelper created empty.
        if (!database.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                // The checked IOException is rethrown unchecked, so a failed copy reaches the
                // caller instead of passing silently.
                throw new RuntimeException("Error creating source database", e);
            }
        }
    }

    /**
     * Empty, so tables exist only when the asset was copied before SQLiteOpenHelper first opened
     * the file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.w(DatabaseHelper.class.getName(), "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");

        // The asset is recopied over the current file. An IOException is only printed, and
        // SQLiteOpenHelper still records newVersion once this method returns.
        try {
            CopyDataBaseFromAsset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.w(DatabaseHelper.class.getName(), "Data base is upgraded  ");
    }


    /**
     * Returns every categories_phrases row, with column 0 as the id and columns 1 to 8 as the
     * eight language fields, so the table's column order must match these indexes. Casting id to
     * REAL sorts it as a number even when it is stored as text: '2' comes before '10', while text
     * order would put '10' first.
     */
    public List<CategoriesPhrases> getCategory() {
        List<CategoriesPhrases> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM categories_phrases ORDER BY cast(id as REAL) ASC", null);

        try {
            // moveToFirst returns false on an empty result, so the do-while never reads a row that
            // does not exist.
            if (cursor.moveToFirst()) {
                do {
                    CategoriesPhrases model = new CategoriesPhrases();
                    model.setId(cursor.getInt(0));
                    model.setAr(cursor.getString(1));
                    model.setEn(cursor.getString(2));
                    model.setFr(cursor.getString(3));
                    model.setDe(cursor.getString(4));
                    model.setEs(cursor.getString(5));
                    model.setIt(cursor.getString(6));
                    model.setTur(cursor.getString(7));
                    model.setRus(cursor.getString(8));
                    list.add(model);
                } while (cursor.moveToNext());
            }


        } finally {
            cursor.close();
            // The database is closed along with the cursor; the next getWritableDatabase call
            // opens it again.
            db.close();
        }

        return list;
    }


    /**
     * Uses the same column mapping as getCategory, limited to rows whose fav is '1' and sorted
     * highest id first, so ids 3, 7 and 12 come back as 12, 7, 3.
     */
    public List<CategoriesPhrases> getFavPhrases() {
        List<CategoriesPhrases> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "SELECT * FROM " + "categories_phrases" + " where fav = '1' ORDER BY cast(id as REAL) DESC";
        Cursor cursor = db.rawQuery(query, null);
        try {

            // A fresh cursor sits before the first row, so moveToNext both starts the walk and
            // returns false at once on an empty result.
            while (cursor.moveToNext()) {
                CategoriesPhrases model = new CategoriesPhrases();
                model.setId(cursor.getInt(0));
                model.setAr(cursor.getString(1));
                model.setEn(cursor.getString(2));
                model.setFr(cursor.getString(3));
                model.setDe(cursor.getString(4));
                model.setEs(cursor.getString(5));
                model.setIt(cursor.getString(6));
                model.setTur(cursor.getString(7));
                model.setRus(cursor.getString(8));
                list.add(model);

            }

        } finally {
            cursor.close();
        }

        db.close();
        return list;
    }


    /**
     * Column 1 is skipped here. Column 0 is the id and columns 2 to 9 fill the eight language
     * fields in the same order as in categories_phrases. The category id is bound as a ? argument
     * rather than placed in the SQL text.
     */
    public List<Phrases> getPhrases(String id) {
        List<Phrases> list = new ArrayList<>();
        String query = ("SELECT * FROM phrases where id_cat = ? ORDER BY cast(id as REAL) ASC");
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});

        try {
            if (cursor.moveToFirst()) {
                do {
                    Phrases model = new Phrases();
                    model.setId(cursor.getInt(0));
                    model.setAr(cursor.getString(2));
                    model.setEn(cursor.getString(3));
                    model.setFr(cursor.getString(4));
                    model.setDe(cursor.getString(5));
                    model.setEs(cursor.getString(6));
                    model.setIt(cursor.getString(7));
                    model.setTur(cursor.getString(8));
                    model.setRus(cursor.getString(9));
                    list.add(model);
                } while (cursor.moveToNext());
            }

        } finally {
            cursor.close();
            db.close();
        }
        return list;
    }


    /**
     * Returns the categories_dialogs row with the given id as CategoriesVocabulary objects with
     * only id and fav set; the list is empty when the id is absent.
     */
    public List<CategoriesVocabulary> getDialogsCategoryID(String id) {
        List<CategoriesVocabulary> list = new ArrayList<>();
        String query = ("SELECT id,fav FROM categories_dialogs where id = ? ORDER BY cast(id as REAL) ASC");
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL("PRAGMA cipher_memory_security = OFF;");
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(id)});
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


    /**
     * Reads only id and fav of the categories_phrases row with this id, so the language fields of
     * the returned objects stay unset.
     */
    public List<CategoriesPhrases> getPhCategoryID(String id) {
        List<CategoriesPhrases> list = new ArrayList<>();
        String query = ("SELECT id,fav FROM categories_phrases where id = ? ORDER BY cast(id as REAL) ASC");
        SQLiteDatabase database = getWritableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(id)});

        try {
            while (cursor.moveToNext()) {
                CategoriesPhrases model = new CategoriesPhrases();
                model.setId(cursor.getInt(0));
                model.setFav(cursor.getInt(1));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }


    /**
     * Sets fav on the row with the matching id, writing both values as quoted text. The table name
     * goes straight into the statement, so tableName must name a table with fav and id columns.
     * Setting fav to 1 in categories_phrases makes the row appear in getFavPhrases.
     */
    public void UpdateFav(int fav, String tableName, int id) {
        SQLiteDatabase database = getWritableDatabase();
        database.execSQL("UPDATE '" + tableName + "' SET fav  ='" + fav + "' WHERE id='" + id + "'");

    }


    /**
     * Returns alphabet rows in one id_cat group, putting column 2 into the Fr field and column 3
     * into the En field; the other fields stay unset.
     */
    public List<Phrases> getAlphabet(String id) {
        List<Phrases> list = new ArrayList<>();
        String query = ("SELECT * FROM alphabet where id_cat = ?  ORDER BY cast(id as REAL) ASC");

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(query, new String[]{String.valueOf(id)});

        try {
            while (c.moveToNext()) {
                Phrases model = new Phrases();
                model.setId(c.getInt(0));
                model.setFr(c.getString(2));
                model.setEn(c.getString(3));
                list.add(model);
            }

        } finally {
            c.close();
        }
        return list;
    }


    /**
     * Column 0 is read as a string and parsed, so a non-numeric id throws NumberFormatException.
     * Column 1 fills Ar and column 2 fills Es.
     */
    public List<Phrases> getVocabulary() {
        List<Phrases> list = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM vocabulary ORDER BY cast(id as REAL) ASC", null);
        try {
            if (cursor.moveToFirst()) {
                do {

                    Phrases model = new Phrases();
                    model.setId(Integer.parseInt(cursor.getString(0)));
                    model.setEs(cursor.getString(2));
                    model.setAr(cursor.getString(1));
                    list.add(model);
                } while (cursor.moveToNext());
            }

        } finally {
            cursor.close();
            db.close();
        }

        return list;
    }

}
