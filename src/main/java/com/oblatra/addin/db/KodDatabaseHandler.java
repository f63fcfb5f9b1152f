/*
 * Keeps the app's local SQLite data behind one SQLiteOpenHelper: a per-date content table of
 * times, a login table, tazkirah texts, two tracker tables, and one-row tables for setting,
 * version, alarm, interstitial, update and premium state. Each public method opens the helper's
 * database itself, runs one insert, update, delete or query, and most close it again before
 * returning, so nothing beyond construction has to happen first. The one-row tables follow an
 * add-then-update order: the first add on an empty table creates the row with id 1, which the
 * matching update and single-value get methods then address (premium rows are addressed by a
 * caller-given id instead). Readers turn cursor rows into Strings or HashMaps keyed by column
 * name, and return fixed fallbacks such as "1", "00:00", "" or "empty" when no row matches.
 */
package com.oblatra.addin.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * getWritableDatabase and getReadableDatabase return the helper's one cached database object,
 * opening it on first use; a close in one method therefore closes that shared object, and the next
 * call opens it again. SQLiteOpenHelper calls onCreate for a new file and onUpgrade when the
 * stored version is below DATABASE_VERSION.
 */
public class KodDatabaseHandler extends SQLiteOpenHelper {

    private static final String TAG = "DATA BASE";

    // Database Version
    private static final int DATABASE_VERSION = 20;

    // Database Name
    private static final String DATABASE_NAME = "waktu_solat";

    // Table names
    private static final String TABLE_LOGIN = "kod_waktu_solat";
    private static final String TABLE_SETTING = "table_setting";
    private static final String TABLE_VERSION = "table_version";
    private static final String TABLE_CONTENT = "content_waktu_solat";
    private static final String TABLE_ALARM = "alarm_waktu_solat";
    /**
     * The interstitial table and the update table are created with the same two columns, KEY_DATE
     * and KEY_SEQ, and are handled by parallel add, update, get and row-count methods.
     */
    private static final String TABLE_INTERSTITIAL = "table_interstitial";
    private static final String TABLE_UPDATE_WAKTU_SOLAT = "table_update_waktu_solat";
    private static final String TABLE_PREMIUM = "table_premium";
    private static final String TABLE_TAZKIRAH = "table_tazkirah";
    private static final String TABLE_TRAKER_SUBUH = "tb_traker_subuh";
    private static final String TABLE_TRAKER_PUASA = "tb_traker_puasa";

    // Login Table Columns names
    private static final String KEY_ID = "id";
    /**
     * The login table is created as id, negeri, kod, kawasan in that order; getContact finds
     * kawasan by column name, so that lookup does not depend on the order.
     */
    private static final String KEY_NEGERI = "negeri";
    private static final String KEY_KOD = "kod";
    private static final String KEY_KAWASAN = "kawasan";

    // Setting Table Column names
    private static final String KEY_MENU = "menu_button";

    //Version Table Column names
    private static final String KEY_VERSION_STATUS = "version_status";

    //Table Content Table Columns names
    private static final String KEY_CODE = "content_code";
    /**
     * The getters for the content table look their column up by name with getColumnIndex, or
     * project it by name in getHari, so only the CREATE statement depends on the order of these
     * columns.
     */
    private static final String KEY_TARIKH = "content_tarikh";
    private static final String KEY_HARI = "content_hari";
    private static final String KEY_IMSAK = "content_imsak";
    private static final String KEY_SUBUH = "content_subuh";
    private static final String KEY_SYURUK = "content_syuruk";
    private static final String KEY_DHUHA = "content_dhuha";
    private static final String KEY_ZOHOR = "content_zohor";
    private static final String KEY_ASAR = "content_asar";
    private static final String KEY_MAGHRIB = "content_maghrib";
    private static final String KEY_ISYAK = "content_isyak";

    ////Table Alarm Table Columns names
    private static final String KEY_SUBUH_ALARM = "alarm_subuh";
    private static final String KEY_ZOHOR_ALARM = "alarm_zohor";
    private static final String KEY_ASAR_ALARM = "alarm_asar";
    private static final String KEY_MAGHRIB_ALARM = "alarm_maghrib";
    private static final String KEY_ISYAK_ALARM = "alarm_isyak";
    private static final String KEY_ALARM = "alarm_harian";

    //Table Interstitial Columns name
    private static final String KEY_DATE ="ads_date";
    private static final String KEY_SEQ ="ads_seq";

    //Table Premium Columns names
    private static final String KEY_PREMIUMORNOT = "premiumornot";

    //table tazkirah columns
    private static final String KEY_TARIKH_TAZKIRAH ="tarikh_tazkirah";
    /**
     * getAllInfoTazkirah reads tazkirah columns by position 1 to 6, so their order in the CREATE
     * statement must stay tarikh, ar, my, id, en, ayat.
     */
    private static final String KEY_TAZKIRAH_AR ="tazkirah_ar";
    private static final String KEY_TAZKIRAH_MY ="tazkirah_my";
    private static final String KEY_TAZKIRAH_ID ="tazkirah_id";
    private static final String KEY_TAZKIRAH_EN ="tazkirah_en";
    private static final String KEY_TAZKIRAH_AYAT ="tazkirah_ayat";

    //tb tracker subuh columns
    private static final String KEY_TRAKER_HARI ="traker_hari";
    /**
     * Both tracker tables use these columns after id in this order, and getAllTrakerSubuh and
     * getAllTrakerPuasa read them by positions 1 to 4.
     */
    private static final String KEY_TRAKER_BULAN ="traker_bulan";
    private static final String KEY_TRAKER_TAHUN ="traker_tahun";
    private static final String KEY_TRAKER_APA ="traker_apa";

    /**
     * The constructor only records the name and version; the file is created or opened at the
     * first getWritableDatabase or getReadableDatabase call inside another method.
     */
    public KodDatabaseHandler(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    ///Creating The Tables
    public void onCreate(SQLiteDatabase db)
    {
        // Runs only when the database file does not yet exist. Every table has an INTEGER PRIMARY
        // KEY id that SQLite fills with the largest existing id plus one when an insert leaves it
        // out, so the first row inserted into an empty table receives id 1, which the id 1 readers
        // and updaters below rely on.
        String CREATE_LOGIN_TABLE = "CREATE TABLE " + TABLE_LOGIN + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_NEGERI + " TEXT,"
                + KEY_KOD + " TEXT,"
                + KEY_KAWASAN + " TEXT"
                + ")";
        db.execSQL(CREATE_LOGIN_TABLE);

        // Nothing makes content_tarikh unique, so inserting the same date twice stores two rows,
        // and the concatenating time getters then join both values.
        String CREATE_CONTENT_TABLE = "CREATE TABLE "
                + TABLE_CONTENT + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_CODE + " TEXT,"
                + KEY_TARIKH + " TEXT,"
                + KEY_HARI + " TEXT,"
                + KEY_IMSAK + " TEXT,"
                + KEY_SUBUH+ " TEXT,"
                + KEY_SYURUK + " TEXT,"
                + KEY_DHUHA + " TEXT,"
                + KEY_ZOHOR + " TEXT,"
                + KEY_ASAR + " TEXT,"
                + KEY_MAGHRIB + " TEXT,"
                + KEY_ISYAK + " TEXT"
                + ")";
        db.execSQL(CREATE_CONTENT_TABLE);

        String CREATE_ALARM_TABLE = "CREATE TABLE "
                + TABLE_ALARM + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_SUBUH_ALARM + " TEXT,"
                + KEY_ZOHOR_ALARM + " TEXT,"
                + KEY_ASAR_ALARM + " TEXT,"
                + KEY_MAGHRIB_ALARM + " TEXT,"
                + KEY_ISYAK_ALARM + " TEXT"
                + ")";
        db.execSQL(CREATE_ALARM_TABLE);

        // Setting and version, like interstitial and update, are read and updated through the row
        // with id 1 only, so extra rows added later are stored but never read by those methods.
        String CREATE_SETTING_TABLE = "CREATE TABLE " + TABLE_SETTING + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_MENU + " TEXT"
                + ")";
        db.execSQL(CREATE_SETTING_TABLE);

        String CREATE_VERSION_TABLE = "CREATE TABLE " + TABLE_VERSION + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_VERSION_STATUS + " TEXT"
                + ")";
        db.execSQL(CREATE_VERSION_TABLE);

        String CREATE_INTERSTITIAL_TABLE = "CREATE TABLE " + TABLE_INTERSTITIAL + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_DATE + " TEXT,"
                + KEY_SEQ + " TEXT"
                + ")";
        db.execSQL(CREATE_INTERSTITIAL_TABLE);

        String CREATE_UPDATE_TABLE = "CREATE TABLE " + TABLE_UPDATE_WAKTU_SOLAT + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_DATE + " TEXT,"
                + KEY_SEQ + " TEXT"
                + ")";
        db.execSQL(CREATE_UPDATE_TABLE);

        String CREATE_PREMIUM_TABLE = "CREATE TABLE " + TABLE_PREMIUM + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_PREMIUMORNOT + " TEXT" + ")";
        db.execSQL(CREATE_PREMIUM_TABLE);

        String CREATE_TAZKIRAH_TABLE = "CREATE TABLE "
                + TABLE_TAZKIRAH + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_TARIKH_TAZKIRAH + " TEXT,"
                + KEY_TAZKIRAH_AR + " TEXT,"
                + KEY_TAZKIRAH_MY + " TEXT,"
                + KEY_TAZKIRAH_ID + " TEXT,"
                + KEY_TAZKIRAH_EN+ " TEXT,"
                + KEY_TAZKIRAH_AYAT+ " TEXT" + ")";
        db.execSQL(CREATE_TAZKIRAH_TABLE);

        // Both tracker tables share one column layout that is repeated in onUpgrade; a column
        // change has to be made in onCreate and onUpgrade alike, or freshly created and upgraded
        // databases end up with different tables.
        String CREATE_TRAKER_SUBUH = "CREATE TABLE "
                + TABLE_TRAKER_SUBUH + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_TRAKER_HARI + " TEXT,"
                + KEY_TRAKER_BULAN + " TEXT,"
                + KEY_TRAKER_TAHUN + " TEXT,"
                + KEY_TRAKER_APA+ " TEXT)";
        db.execSQL(CREATE_TRAKER_SUBUH);

        String CREATE_TRAKER_PUASA = "CREATE TABLE "
                + TABLE_TRAKER_PUASA + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_TRAKER_HARI + " TEXT,"
                + KEY_TRAKER_BULAN + " TEXT,"
                + KEY_TRAKER_TAHUN + " TEXT,"
                + KEY_TRAKER_APA+ " TEXT)";
        db.execSQL(CREATE_TRAKER_PUASA);
    }

    /**
     * Runs for any older version and does not consult oldVersion. It only creates the two tracker
     * tables, where they are absent, and assumes every other table already exists from an earlier
     * onCreate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Without IF NOT EXISTS, execSQL would throw on a database that already has the table, and
        // SQLiteOpenHelper, which runs onUpgrade inside a transaction, would roll back the version
        // change and fail the open.
        String CREATE_TRAKER_SUBUH = "CREATE TABLE IF NOT EXISTS "
                + TABLE_TRAKER_SUBUH + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_TRAKER_HARI + " TEXT,"
                + KEY_TRAKER_BULAN + " TEXT,"
                + KEY_TRAKER_TAHUN + " TEXT,"
                + KEY_TRAKER_APA+ " TEXT)";
        db.execSQL(CREATE_TRAKER_SUBUH);

        String CREATE_TRAKER_PUASA = "CREATE TABLE IF NOT EXISTS "
                + TABLE_TRAKER_PUASA + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_TRAKER_HARI + " TEXT,"
                + KEY_TRAKER_BULAN + " TEXT,"
                + KEY_TRAKER_TAHUN + " TEXT,"
                + KEY_TRAKER_APA+ " TEXT)";
        db.execSQL(CREATE_TRAKER_PUASA);
    }

    ///Inserting Into The Tables
    public void addUser(String negeri, String kod, String kawasan)
    {
        // Each call inserts a new login row without checking for an existing kod; getContact later
        // concatenates kawasan from every row with that kod, so two rows with kawasan "A" and "B"
        // come back as "AB".
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_NEGERI, negeri);
        values.put(KEY_KOD, kod);
        values.put(KEY_KAWASAN, kawasan);

        db.insert(TABLE_LOGIN, null, values);
        db.close();
    }

    /**
     * Stores all eleven values as given, with a null argument becoming SQL NULL through
     * ContentValues. tarikh has to be in the dd-MM-yyyy text that getTarikh and
     * getTarikh30HariAkanDatang build, or those checks never find the row.
     */
    public void addContent(String code,
                           String tarikh,
                           String hari,
                           String imsak,
                           String subuh,
                           String syuruk,
                           String dhuha,
                           String zohor,
                           String asar,
                           String maghrib,
                           String isyak)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CODE, code);
        values.put(KEY_TARIKH, tarikh);
        values.put(KEY_HARI, hari);
        values.put(KEY_IMSAK, imsak);
        values.put(KEY_SUBUH, subuh);
        values.put(KEY_SYURUK, syuruk);
        values.put(KEY_DHUHA, dhuha);
        values.put(KEY_ZOHOR, zohor);
        values.put(KEY_ASAR, asar);
        values.put(KEY_MAGHRIB, maghrib);
        values.put(KEY_ISYAK, isyak);

        db.insert(TABLE_CONTENT, null, values);
        db.close();
    }

    /**
     * Writes the same row as addContent through the same steps: one ContentValues insert into the
     * content table, then a close.
     */
    public void addContentPre(String code,
                           String tarikh,
                           String hari,
                           String imsak,
                           String subuh,
                           String syuruk,
                           String dhuha,
                           String zohor,
                           String asar,
                           String maghrib,
                           String isyak)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_CODE, code);
        values.put(KEY_TARIKH, tarikh);
        values.put(KEY_HARI, hari);
        values.put(KEY_IMSAK, imsak);
        values.put(KEY_SUBUH, subuh);
        values.put(KEY_SYURUK, syuruk);
        values.put(KEY_DHUHA, dhuha);
        values.put(KEY_ZOHOR, zohor);
        values.put(KEY_ASAR, asar);
        values.put(KEY_MAGHRIB, maghrib);
        values.put(KEY_ISYAK, isyak);

        db.insert(TABLE_CONTENT, null, values);
        db.close();
    }

    /**
     * Same row as addContent, but the insert sits in an explicit transaction that commits at
     * endTransaction because setTransactionSuccessful is called before it.
     */
    public void addContentPreOld(String code,
                              String tarikh,
                              String hari,
                              String imsak,
                              String subuh,
                              String syuruk,
                              String dhuha,
                              String zohor,
                              String asar,
                              String maghrib,
                              String isyak)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_CODE, code);
        values.put(KEY_TARIKH, tarikh);
        values.put(KEY_HARI, hari);
        values.put(KEY_IMSAK, imsak);
        values.put(KEY_SUBUH, subuh);
        values.put(KEY_SYURUK, syuruk);
        values.put(KEY_DHUHA, dhuha);
        values.put(KEY_ZOHOR, zohor);
        values.put(KEY_ASAR, asar);
        values.put(KEY_MAGHRIB, maghrib);
        values.put(KEY_ISYAK, isyak);

        // setTransactionSuccessful has to run between the insert and endTransaction; if it were
        // skipped, endTransaction would roll the insert back.
        db.beginTransaction();
        db.insert(TABLE_CONTENT, null, values);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Same row as addContent, written through a compiled INSERT with bound parameters. bindString
     * throws IllegalArgumentException for null, so unlike the ContentValues variants every
     * argument here must be non-null.
     */
    public void addContentPreSecond(String code,
                                 String tarikh,
                                 String hari,
                                 String imsak,
                                 String subuh,
                                 String syuruk,
                                 String dhuha,
                                 String zohor,
                                 String asar,
                                 String maghrib,
                                 String isyak)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id column is left out so that it is assigned automatically
        String query = "INSERT INTO " + TABLE_CONTENT + " ("
                + KEY_CODE + "," + KEY_TARIKH + "," + KEY_HARI + "," + KEY_IMSAK + ","
                + KEY_SUBUH + "," + KEY_SYURUK + "," + KEY_DHUHA + "," + KEY_ZOHOR + ","
                + KEY_ASAR + "," + KEY_MAGHRIB + "," + KEY_ISYAK
                + ") VALUES (?,?,?,?,?,?,?,?,?,?,?);";
        // The statement is compiled once on the shared database; the transaction started next
        // wraps its single execution.
        SQLiteStatement statement = db.compileStatement(query);
        db.beginTransaction();

        // Bind positions 1 to 11 follow the column list in the query, so code goes to
        // content_code, tarikh to content_tarikh, and so on down to isyak at 11.
        statement.bindString(1, code);
        statement.bindString(2, tarikh);
        statement.bindString(3, hari);
        statement.bindString(4, imsak);
        statement.bindString(5, subuh);
        statement.bindString(6, syuruk);
        statement.bindString(7, dhuha);
        statement.bindString(8, zohor);
        statement.bindString(9, asar);
        statement.bindString(10, maghrib);
        statement.bindString(11, isyak);
        // execute runs the insert with the current bindings; clearBindings and close then release
        // the statement before the transaction is committed.
        statement.execute();
        statement.clearBindings();
        statement.close();

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Adds a new alarm row on every call, while updateAlarm and getSubuhAlarm only touch id 1, so
     * only the first row added to an empty table is used. After deleteAlarm empties the table, the
     * next addAlarm gets id 1 again.
     */
    public void addAlarm(String subuh,
                         String zohor,
                         String asar,
                         String maghrib,
                         String isyak)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SUBUH_ALARM, subuh);
        values.put(KEY_ZOHOR_ALARM, zohor);
        values.put(KEY_ASAR_ALARM, asar);
        values.put(KEY_MAGHRIB_ALARM, maghrib);
        values.put(KEY_ISYAK_ALARM, isyak);

        db.insert(TABLE_ALARM, null, values);
        db.close();
    }

    /**
     * Creates the row that getSetting and updateSetting address as id 1 when the table is empty;
     * later calls add rows that those two methods never read.
     */
    public void addSetting(String menu)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_MENU, menu);

        db.insert(TABLE_SETTING, null, values);
        db.close();
    }

    /**
     * Creates the version row read by getVersion and changed by updateVersion; getRowCountVersion
     * returning 0 shows that this row does not exist yet.
     */
    public void addVersion(String versionStat)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_VERSION_STATUS, versionStat);

        db.insert(TABLE_VERSION, null, values);
        db.close();
    }

    /**
     * Parameters arrive as seq then date, the reverse of the column order in the CREATE statement;
     * ContentValues is keyed by column name, so each value still lands in its own column.
     * getRowCountInterstitial shows whether the id 1 row exists yet.
     */
    public void addInterstitial(String seq,String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE, date);
        values.put(KEY_SEQ, seq);

        db.insert(TABLE_INTERSTITIAL, null, values);
        db.close();
    }

    /**
     * Same add step for the update table, whose row id 1 is then read by getUpdateWaktuSolat and
     * getUpdateWaktuSolatDate and changed by the two matching update methods.
     */
    public void addUpdateWaktuSolat(String seq,String date)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE, date);
        values.put(KEY_SEQ, seq);

        db.insert(TABLE_UPDATE_WAKTU_SOLAT, null, values);
        db.close();
    }

    /**
     * Premium rows are not tied to id 1: getAllPremium reads whichever row the cursor returns
     * first, and updatePremium and deletePremium take the id from the caller.
     */
    public void addPremium(String premiumOrNot)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PREMIUMORNOT, premiumOrNot);

        db.insert(TABLE_PREMIUM, null, values);
        db.close();
    }

    /**
     * Tazkirah rows accumulate one per call; getRowCountTodayTazkirah tells whether a tarikh is
     * already stored, and deleteTazkirah removes all rows at once.
     */
    public void addTazkirah(String tarikh,String ar,String my,String id,String en,String ayat)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TARIKH_TAZKIRAH, tarikh);
        values.put(KEY_TAZKIRAH_AR, ar);
        values.put(KEY_TAZKIRAH_MY, my);
        values.put(KEY_TAZKIRAH_ID, id);
        values.put(KEY_TAZKIRAH_EN, en);
        values.put(KEY_TAZKIRAH_AYAT, ayat);

        db.insert(TABLE_TAZKIRAH, null, values);
        db.close();
    }

    /**
     * Stores one tracker mark as separate hari, bulan and tahun strings plus apa. Nothing prevents
     * storing the same mark twice, in which case getRowCountTodayTrakerSubuh returns 2 for it.
     */
    public void addTrakerSubuh(String hari,String bulan,String tahun,String apa)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TRAKER_HARI, hari);
        values.put(KEY_TRAKER_BULAN, bulan);
        values.put(KEY_TRAKER_TAHUN, tahun);
        values.put(KEY_TRAKER_APA, apa);

        db.insert(TABLE_TRAKER_SUBUH, null, values);
        db.close();
    }

    /**
     * Same layout and steps as addTrakerSubuh, written to the puasa tracker table.
     */
    public void addTrakerPuasa(String hari,String bulan,String tahun,String apa)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_TRAKER_HARI, hari);
        values.put(KEY_TRAKER_BULAN, bulan);
        values.put(KEY_TRAKER_TAHUN, tahun);
        values.put(KEY_TRAKER_APA, apa);

        db.insert(TABLE_TRAKER_PUASA, null, values);
        db.close();
    }

    /**
     * Returns every tazkirah row as a map, newest insert first, since ids grow with each insert
     * into a non-empty table; an empty table gives an empty list.
     */
    public ArrayList<HashMap<String, String>> getAllInfoTazkirah()
    {
        ArrayList<HashMap<String, String>> ketList = new ArrayList<HashMap<String, String>>();
        // SQLite identifiers are case-insensitive, so ORDER BY ID sorts on the id column.
        String selectQuery = "SELECT  * FROM " + TABLE_TAZKIRAH + " ORDER BY ID DESC";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                // Positions 0 to 6 follow the CREATE order; the "id" key holds the row id and is
                // separate from the tazkirah_id column read at position 4.
                map.put("id",                   String.valueOf(cursor.getInt(0)));
                map.put(KEY_TARIKH_TAZKIRAH, cursor.getString(1));
                map.put(KEY_TAZKIRAH_AR, cursor.getString(2));
                map.put(KEY_TAZKIRAH_MY, cursor.getString(3));
                map.put(KEY_TAZKIRAH_ID, cursor.getString(4));
                map.put(KEY_TAZKIRAH_EN, cursor.getString(5));
                map.put(KEY_TAZKIRAH_AYAT, cursor.getString(6));

                ketList.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return ketList;
    }

    /**
     * Returns the tracker rows whose apa equals the argument, in the order the cursor gives them,
     * each as a map keyed by column name plus "id".
     */
    public ArrayList<HashMap<String, String>> getAllTrakerSubuh(String apa)
    {
        ArrayList<HashMap<String, String>> ketList = new ArrayList<HashMap<String, String>>();
        String selectQuery = "SELECT  * FROM " + TABLE_TRAKER_SUBUH +
                " WHERE " + KEY_TRAKER_APA + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        // apa is bound as a parameter, so the comparison is exact text: "1" matches rows stored as
        // "1" but not "01". A null apa becomes the text "null" through String.valueOf.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(apa)});

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("id",                   String.valueOf(cursor.getInt(0)));
                map.put(KEY_TRAKER_HARI, cursor.getString(1));
                map.put(KEY_TRAKER_BULAN, cursor.getString(2));
                map.put(KEY_TRAKER_TAHUN, cursor.getString(3));
                map.put(KEY_TRAKER_APA, cursor.getString(4));

                ketList.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return ketList;
    }

    /**
     * Same filter and mapping as getAllTrakerSubuh, applied to the puasa tracker table.
     */
    public ArrayList<HashMap<String, String>> getAllTrakerPuasa(String apa)
    {
        ArrayList<HashMap<String, String>> ketList = new ArrayList<HashMap<String, String>>();
        String selectQuery = "SELECT  * FROM " + TABLE_TRAKER_PUASA +
                " WHERE " + KEY_TRAKER_APA + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(apa)});

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("id",                   String.valueOf(cursor.getInt(0)));
                map.put(KEY_TRAKER_HARI, cursor.getString(1));
                map.put(KEY_TRAKER_BULAN, cursor.getString(2));
                map.put(KEY_TRAKER_TAHUN, cursor.getString(3));
                map.put(KEY_TRAKER_APA, cursor.getString(4));

                ketList.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return ketList;
    }

    /**
     * Returns a map whose only key, premiumornot, holds the first row's value; with no rows the
     * map is empty. Index 1 is premiumornot in the CREATE order.
     */
    public HashMap<String, String> getAllPremium()
    {
        HashMap<String, String> premiumList = new HashMap<String, String>();
        String selectQuery = "SELECT  * FROM " + TABLE_PREMIUM;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // The result of moveToFirst is not used; the getCount check below is what keeps the read
        // off an empty cursor.
        cursor.moveToFirst();
        if(cursor.getCount() > 0)
            premiumList.put(KEY_PREMIUMORNOT, cursor.getString(1));
        cursor.close();
        db.close();
        return premiumList;
    }

    /**
     * Overwrites all five alarm columns of row id 1 and returns the number of rows changed: 1 when
     * that row exists, 0 when addAlarm has not created it yet. Unlike the add methods, it does not
     * close the database.
     */
    public int updateAlarm(String subuh, String zohor, String asar, String maghrib, String isyak)
    {
        // updating row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SUBUH_ALARM, subuh);
        values.put(KEY_ZOHOR_ALARM, zohor);
        values.put(KEY_ASAR_ALARM, asar);
        values.put(KEY_MAGHRIB_ALARM, maghrib);
        values.put(KEY_ISYAK_ALARM, isyak);

        return db.update(TABLE_ALARM, values, KEY_ID + " = 1", null);
    }

    /**
     * Changes menu_button of row id 1 and returns 1, or 0 when no setting row with that id exists.
     */
    public int updateSetting(String menu) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_MENU, menu);

        return db.update(TABLE_SETTING, values, KEY_ID + " = 1", null);
    }

    /**
     * Changes only the seq column of row id 1 and leaves its date as is; updateInterstitialDate is
     * the counterpart for the date.
     */
    public int updateInterstitial(String seq) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SEQ, seq);

        return db.update(TABLE_INTERSTITIAL, values, KEY_ID + " = 1", null);
    }

    /**
     * Changes only the date column of the interstitial row with id 1; returns 0 if that row is
     * missing.
     */
    public int updateInterstitialDate(String date) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE, date);

        return db.update(TABLE_INTERSTITIAL, values, KEY_ID + " = 1", null);
    }

    /**
     * Changes only seq of the update table's row id 1, keeping its date.
     */
    public int updateUpdateWaktuSolat(String seq) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_SEQ, seq);

        return db.update(TABLE_UPDATE_WAKTU_SOLAT, values, KEY_ID + " = 1", null);
    }

    /**
     * Changes only date of the update table's row id 1; returns the count of rows changed.
     */
    public int updateUpdateWaktuSolatDate(String date) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_DATE, date);

        return db.update(TABLE_UPDATE_WAKTU_SOLAT, values, KEY_ID + " = 1", null);
    }

    /**
     * Changes version_status of row id 1; a return of 0 means addVersion has not run on this table
     * yet.
     */
    public int updateVersion(String versionStatus) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_VERSION_STATUS, versionStatus);

        return db.update(TABLE_VERSION, values, KEY_ID + " = 1", null);
    }

    /**
     * Targets the row whose id equals the given int, which is concatenated as a plain number, so
     * id 3 gives the clause id =3; returns 0 when no row has that id.
     */
    public int updatePremium(String premiumOrNot, int id) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_PREMIUMORNOT, premiumOrNot);

        return db.update(TABLE_PREMIUM, values, KEY_ID + " =" + id, null);
    }

    ///Deleting Table
    public void deletePremium(int id) {
        // The id is written quoted, as in id='3'; SQLite applies the id column's integer affinity
        // to the literal before comparing, so the row with id 3 still matches.
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from " + TABLE_PREMIUM + " where id='" + id + "'");
    }

    /**
     * Removes every tazkirah row. Ids restart at 1 for later inserts, since SQLite uses the
     * largest existing id plus one and the table is empty.
     */
    public void deleteTazkirah()
    {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL("delete from "+ TABLE_TAZKIRAH);
    }

    public void deleteTrakerSubuh(String hari,String bulan,String tahun,String apa)
    {
        SQLiteDatabase db = getWritableDatabase();
        // The four values go into the SQL without quotes, so each must be numeric text. SQLite
        // then converts the number to text for the TEXT column, so hari "05" is read as 5 and
        // matches a stored "5" but not a stored "05".
        db.execSQL("delete from "+ TABLE_TRAKER_SUBUH + " WHERE " + KEY_TRAKER_HARI +" = " + hari +
        " AND "+KEY_TRAKER_BULAN+" = " + bulan +
                " AND "+KEY_TRAKER_TAHUN+" = " + tahun+
                " AND "+KEY_TRAKER_APA+" = " + apa);
    }

    public void deleteTrakerPuasa(String hari,String bulan,String tahun,String apa)
    {
        SQLiteDatabase db = getWritableDatabase();
        // Same unquoted matching as deleteTrakerSubuh, applied to the puasa tracker table.
        db.execSQL("delete from "+ TABLE_TRAKER_PUASA + " WHERE " + KEY_TRAKER_HARI +" = " + hari +
                " AND "+KEY_TRAKER_BULAN+" = " + bulan +
                " AND "+KEY_TRAKER_TAHUN+" = " + tahun+
                " AND "+KEY_TRAKER_APA+" = " + apa);
    }

    /**
     * Clears the whole content table; getTarikh then returns "empty" and the time getters return
     * their fallbacks until content rows are added again.
     */
    public void deleteContent() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CONTENT, null, null);
        db.close();
    }

    /**
     * Clears eight tables while the tazkirah and both tracker tables keep their rows. The emptied
     * one-row tables get id 1 again at their next add, and until then their getters return
     * fallbacks and their updates return 0.
     */
    public void resetTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Delete All Rows
        db.delete(TABLE_LOGIN, null, null);
        db.delete(TABLE_CONTENT, null, null);
        db.delete(TABLE_SETTING, null, null);
        db.delete(TABLE_VERSION, null, null);
        db.delete(TABLE_ALARM, null, null);
        db.delete(TABLE_INTERSTITIAL, null, null);
        db.delete(TABLE_UPDATE_WAKTU_SOLAT, null, null);
        db.delete(TABLE_PREMIUM, null, null);
        db.close();
    }
    /**
     * Empties the alarm table, after which getSubuhAlarm returns "00:00" and updateAlarm changes
     * nothing until addAlarm runs.
     */
    public void deleteAlarm() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_ALARM, null, null);
        db.close();
    }
    ///Getting Table info
    public int getRowCount()
    {
        // Counts login rows by loading them all and taking the cursor's getCount, which is 0 for
        // an empty table.
        String countQuery = "SELECT  * FROM " + TABLE_LOGIN;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();

        // return row count
        return rowCount;
    }

    /**
     * A result of 0 means addAlarm has to run before updateAlarm can change anything.
     */
    public int getRowCountAlarm()
    {
        String countQuery = "SELECT  * FROM " + TABLE_ALARM;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();

        // return row count
        return rowCount;
    }

    /**
     * A result of 0 means the interstitial row with id 1 does not exist yet, so addInterstitial
     * has to run before the update methods have any effect.
     */
    public int getRowCountInterstitial()
    {
        String countQuery = "SELECT  * FROM " + TABLE_INTERSTITIAL;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();
        return rowCount;
    }

    /**
     * Same check for the update table, which decides between addUpdateWaktuSolat and the two
     * update methods.
     */
    public int getRowCountUpdateWaktuSolat()
    {
        String countQuery = "SELECT  * FROM " + TABLE_UPDATE_WAKTU_SOLAT;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();
        return rowCount;
    }

    /**
     * On an SQLiteException the error is printed and 0 is returned; the finally block closes the
     * cursor and the database either way.
     */
    public int getRowCountPremium() {
        int count = 0;
        Cursor cursor = null;
        SQLiteDatabase db = null;

        try {
            db = this.getReadableDatabase();
            // COUNT(*) returns a single row whose column 0 holds the number, so only that one
            // value is read instead of every row.
            String countQuery = "SELECT COUNT(*) FROM " + TABLE_PREMIUM;
            cursor = db.rawQuery(countQuery, null);

            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);  // Retrieve the count from the first column
            }
        } catch (SQLiteException e) {
            e.printStackTrace();
        } finally {
            // Ensure that the cursor and database are closed
            if (cursor != null) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        return count;
    }

    /**
     * Counts version rows; 0 means addVersion has not run on this table yet.
     */
    public int getRowCountVersion()
    {
        String countQuery = "SELECT  * FROM " + TABLE_VERSION;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();
        return rowCount;
    }

    public int getRowCountTodayTrakerPuasa(String hari,String bulan,String tahun,String apa)
    {
        // The four values are concatenated without quotes, so each must be numeric text; hari "7"
        // builds traker_hari = 7, which matches a stored "7" through SQLite's text conversion.
        String countQuery = "SELECT  * FROM " + TABLE_TRAKER_PUASA +
                " WHERE " + KEY_TRAKER_HARI + " = " + hari +
                " AND "+KEY_TRAKER_BULAN+" = " + bulan +
                " AND "+KEY_TRAKER_TAHUN+" = " + tahun +
                " AND "+KEY_TRAKER_APA+" = " + apa;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();
        return rowCount;
    }

    public int getRowCountTodayTrakerSubuh(String hari,String bulan,String tahun,String apa)
    {
        // Same unquoted numeric matching as the puasa count; the result is the number of stored
        // marks for that day and apa, 2 if one was added twice.
        String countQuery = "SELECT  * FROM " + TABLE_TRAKER_SUBUH +
                " WHERE " + KEY_TRAKER_HARI + " = " + hari +
                        " AND "+KEY_TRAKER_BULAN+" = " + bulan +
                " AND "+KEY_TRAKER_TAHUN+" = " + tahun +
                " AND "+KEY_TRAKER_APA+" = " + apa;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();
        return rowCount;
    }


    public int getRowCountTodayTazkirah(String tarikh)
    {
        // tarikh is bound as exact text, so the count only sees rows stored with the same string.
        String countQuery = "SELECT  * FROM " + TABLE_TAZKIRAH +
                " WHERE " + KEY_TARIKH_TAZKIRAH + " = ?";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, new String[]{String.valueOf(tarikh)});
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();
        return rowCount;
    }

    public String getShareContent() {
        // Returns null when there is no row with id 1 or no share_content column.
        String shareContent = null;

        SQLiteDatabase db = this.getReadableDatabase();

        // Query the TABLE_LOGIN for the row with ID = 1
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_LOGIN + " WHERE " + KEY_ID + " = 1", null);

        // Check if the cursor has rows and the table has the share_content column
        if (cursor.getCount() > 0 && cursor.getColumnIndex("share_content") >= 0) {
            // shareContent changes from null to "" only once both checks pass; a NULL cell is
            // appended by string concatenation as the text "null".
            shareContent = "";
            if (cursor.moveToFirst()) {
                do {
                    // Retrieve the value of the share_content column
                    shareContent += cursor.getString(cursor.getColumnIndex("share_content"));
                } while (cursor.moveToNext());
            }
        }

        // Close the database connection
        cursor.close();
        db.close();
        return shareContent;
    }

    public String getContactEmail() {
        // Returns null when there is no row with id 1 or no email column.
        String contactStatus = null;

        SQLiteDatabase db = this.getReadableDatabase();

        // Query the TABLE_LOGIN for the row with ID = 1
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_LOGIN + " WHERE " + KEY_ID + " = 1", null);

        // Check if the cursor has rows and the table has the email column
        if (cursor.getCount() > 0 && cursor.getColumnIndex("email") >= 0) {
            // contactStatus changes from null to "" only once the row and the email column are
            // both present; a NULL email becomes the text "null".
            contactStatus = "";
            if (cursor.moveToFirst()) {
                do {
                    // Retrieve the value of the email column
                    contactStatus += cursor.getString(cursor.getColumnIndex("email"));
                } while (cursor.moveToNext());
            }
        }

        // Close the database connection
        cursor.close();
        db.close();
        return contactStatus;
    }

    public String getTarikh() {
        // The result is one of two fixed texts, "empty" or "notempty", chosen by whether any
        // content row carries today's date.
        String pengesahan = "empty";

        // Locale.US keeps the digits ASCII so the text matches stored tarikh values whatever the
        // device locale; day 5 of month 3 formats as 05-03 followed by the four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date currentTime = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(currentTime);
        String format = sdf.format(calendar.getTime());

        SQLiteDatabase db = this.getReadableDatabase();
        // The formatted date holds only digits and dashes and is quoted directly into the query;
        // any row with that exact tarikh text makes the result "notempty".
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = '"+ format+ "'", null);

        if (cursor.getCount() <= 0) {
            pengesahan = "empty";
        } else {
            pengesahan = "notempty";
        }
        cursor.close();
        db.close();
        return pengesahan;
    }

    public String getTarikh30HariAkanDatang() {
        String pengesahan = "empty";

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        Date currentTime = new Date();
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(currentTime);
        // Calendar.add carries past month and year ends: day 20 of a 31-day month plus 30 gives
        // day 19 of the next month, and day 10 of the last month gives day 9 of the next year's
        // first month.
        calendar.add(Calendar.DAY_OF_MONTH, 30); // Add 30 days
        String format = sdf.format(calendar.getTime());

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = '"+ format+ "'", null);

        if (cursor.getCount() <= 0) {
            pengesahan = "empty";
        } else {
            pengesahan = "notempty";
        }
        cursor.close();
        db.close();
        return pengesahan;
    }

    public String getContact(String kod) {
        // Returns the kawasan values of every login row whose kod equals the argument, joined
        // together, or "1" when none match. Any exception is swallowed and whatever value was
        // built so far is returned.
        String kawasan = "1";
        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_LOGIN + " WHERE " + KEY_KOD + " = ?", new String[]{String.valueOf(kod)});

            if (cursor.getCount() > 0) {
                kawasan = "";
                if (cursor.moveToFirst()) {
                    do {
                        kawasan += cursor.getString(cursor.getColumnIndex(KEY_KAWASAN));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
        }
        return kawasan;
    }
    public String getSetting() {
        // Reads menu_button of row id 1, or "1" when that row is missing; since id is the primary
        // key, the loop runs at most once. A stored "1" and a missing row return the same text.
        String menu = "1";

        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_SETTING + " WHERE " + KEY_ID + " = 1", null);

            if (cursor.getCount() > 0) {
                menu = "";
                if (cursor.moveToFirst()) {
                    do {
                        menu += cursor.getString(cursor.getColumnIndex(KEY_MENU));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
        }

        return menu;
    }

    public String getInterstitialDate() {
        // Returns the date stored in the interstitial row with id 1; "1" when that row is missing
        // or the open throws before the row is read.
        String date = "1";

        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_INTERSTITIAL + " WHERE " + KEY_ID + " = 1", null);

            if (cursor.getCount() > 0) {
                date = "";
                if (cursor.moveToFirst()) {
                    do {
                        date += cursor.getString(cursor.getColumnIndex(KEY_DATE));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
        }

        return date;
    }

    public String getUpdateWaktuSolatDate() {
        // Reads the date of the update table's row id 1, with the same "1" fallback and swallowed
        // exceptions as getInterstitialDate.
        String date = "1";

        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_UPDATE_WAKTU_SOLAT + " WHERE " + KEY_ID + " = 1", null);

            if (cursor.getCount() > 0) {
                date = "";
                if (cursor.moveToFirst()) {
                    do {
                        date += cursor.getString(cursor.getColumnIndex(KEY_DATE));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
        }
        return date;
    }

    public String getInterstitial() {
        // Reads seq of the interstitial row with id 1; a NULL seq comes back as the text "null",
        // and a missing row as "1".
        String seq = "1";

        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_INTERSTITIAL + " WHERE " + KEY_ID + " = 1", null);

            if (cursor.getCount() > 0) {
                seq = "";
                if (cursor.moveToFirst()) {
                    do {
                        seq += cursor.getString(cursor.getColumnIndex(KEY_SEQ));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
        }

        return seq;
    }

    public String getUpdateWaktuSolat() {
        // Reads seq of the update table's row id 1, falling back to "1" when that row is missing.
        String seq = "1";

        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_UPDATE_WAKTU_SOLAT + " WHERE " + KEY_ID + " = 1", null);

            if (cursor.getCount() > 0) {
                seq = "";
                if (cursor.moveToFirst()) {
                    do {
                        seq += cursor.getString(cursor.getColumnIndex(KEY_SEQ));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
        }

        return seq;
    }

    public String getVersion() {
        // Reads version_status of row id 1, or "1" when addVersion has not run on this table yet.
        String version = "1";

        try
        {
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_VERSION + " WHERE " + KEY_ID + " = 1", null);

            if (cursor.getCount() > 0) {
                version = "";
                if (cursor.moveToFirst()) {
                    do {
                        version += cursor.getString(cursor.getColumnIndex(KEY_VERSION_STATUS));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        }catch (Exception ex){
        }

        return version;
    }

    /**
     * Reads alarm_subuh of row id 1, or "00:00" when addAlarm has not created it; a NULL cell
     * comes back as the text "null".
     */
    public String getSubuhAlarm() {
        String subuh = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_ALARM + " WHERE " + KEY_ID + " = 1", null);

        if (cursor.moveToFirst()) {

            do {
                subuh += cursor.getString(cursor.getColumnIndex(KEY_SUBUH_ALARM));
            } while (cursor.moveToNext());

        }else {
            subuh = "00:00";
        }

        db.close();
        cursor.close();
        return subuh;
    }

    /**
     * Joins isyak from every content row with this tarikh: one row stored as "20:30" returns
     * "20:30", two rows with the same date return "20:3020:30", and no row returns "00:00".
     */
    public String getIsyak(String tarikh) {
        String isyak = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)});

        if (cursor.getCount() <= 0) {
            isyak = "00:00";

        } else {
            if (cursor.moveToFirst()) {

                do {
                    isyak += cursor.getString(cursor.getColumnIndex(KEY_ISYAK));
                } while (cursor.moveToNext());

            }
        }
        cursor.close();
        db.close();
        return isyak;
    }

    /**
     * Checks getCount before moveToFirst, which gives the same result as the moveToFirst test in
     * getAsar; rows with the same tarikh concatenate, and no row gives "00:00".
     */
    public String getMaghrib(String tarikh) {
        String maghrib = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)});

        if (cursor.getCount() <= 0) {
            maghrib = "00:00";

        } else {
            if (cursor.moveToFirst()) {

                do {
                    maghrib += cursor.getString(cursor.getColumnIndex(KEY_MAGHRIB));
                } while (cursor.moveToNext());

            }
        }
        cursor.close();
        db.close();
        return maghrib;
    }

    /**
     * tarikh is bound as exact text, so it must match the stored string as it is; with no match
     * the result is "00:00".
     */
    public String getAsar(String tarikh) {
        String asar = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)});

        if (cursor.moveToFirst()) {

            do {
                asar += cursor.getString(cursor.getColumnIndex(KEY_ASAR));
            } while (cursor.moveToNext());

        }else {
            asar = "00:00";
        }

        db.close();
        cursor.close();
        return asar;
    }

    /**
     * Same pattern for zohor: matching rows are concatenated, and "00:00" is returned when none
     * match.
     */
    public String getZohor(String tarikh) {
        String zohor = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)});

        if (cursor.moveToFirst()) {

            do {
                zohor += cursor.getString(cursor.getColumnIndex(KEY_ZOHOR));
            } while (cursor.moveToNext());

        }else {
            zohor = "00:00";
        }

        db.close();
        cursor.close();
        return zohor;
    }

    /**
     * Reads only the first matching row, so duplicate dates do not concatenate here. "00:00" stays
     * when no row matches, the column is missing or the open or query throws, while a NULL cell
     * returns null.
     */
    public String getDhuha(String tarikh) {
        String dhuha = "00:00";
        // try-with-resources closes the cursor first and then the database, including when an
        // exception goes to the catch below.
        try (SQLiteDatabase db = this.getReadableDatabase()) {
            try (Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)})) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(KEY_DHUHA);
                    if (index != -1) { // Check if the column exists
                        dhuha = cursor.getString(index);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dhuha;
    }

    /**
     * Joins syuruk from every row with this tarikh, or returns "00:00" when none match.
     */
    public String getSyuruk(String tarikh) {
        String syuruk = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)});

        if (cursor.moveToFirst()) {

            do {
                syuruk += cursor.getString(cursor.getColumnIndex(KEY_SYURUK));
            } while (cursor.moveToNext());

        }else {
            syuruk = "00:00";
        }

        db.close();
        cursor.close();
        return syuruk;
    }

    /**
     * Builds the text with a StringBuilder, and any exception leaves the "00:00" default in place.
     */
    public String getSubuh(String tarikh) {
        String subuh = "00:00";
        try (SQLiteDatabase db = this.getReadableDatabase()) {
            try (Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)})) {
                StringBuilder subuhBuilder = new StringBuilder();
                if (cursor.moveToFirst()) {
                    do {
                        subuhBuilder.append(cursor.getString(cursor.getColumnIndex(KEY_SUBUH)));
                    } while (cursor.moveToNext());
                }
                // A matching row whose subuh is the empty string leaves the builder empty, so it
                // also yields "00:00", the same as when no row matches.
                subuh = subuhBuilder.length() > 0 ? subuhBuilder.toString() : "00:00";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return subuh;
    }

    /**
     * Joins imsak from every row with this tarikh; "00:00" when there is none.
     */
    public String getImsak(String tarikh) {
        String imsak = "";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_CONTENT + " WHERE " + KEY_TARIKH + " = ?", new String[]{String.valueOf(tarikh)});

        if (cursor.moveToFirst()) {

            do {
                imsak += cursor.getString(cursor.getColumnIndex(KEY_IMSAK));
            } while (cursor.moveToNext());

        }else {
            imsak = "00:00";
        }

        db.close();
        cursor.close();
        return imsak;
    }

    /**
     * Returns "" rather than "00:00" when no row matches. A NullPointerException while opening the
     * database is caught and also gives "".
     */
    public String getHari(String tarikh) {
        String hari = "";

        SQLiteDatabase db;
        try {
            db = this.getReadableDatabase();
        } catch(NullPointerException e) {
            e.printStackTrace();
            return "";
        }

        String[] whereArgs = { tarikh };
        // The query projects only the hari column and binds tarikh in whereArgs, so the match is
        // exact text, as in the other getters.
        Cursor cursor = db.query(TABLE_CONTENT, new String[]{KEY_HARI}, KEY_TARIKH + " = ?", whereArgs, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                hari += cursor.getString(cursor.getColumnIndex(KEY_HARI));
            } while (cursor.moveToNext());
        }
        cursor.close();

        db.close();
        return hari;
    }

}
