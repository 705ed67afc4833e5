package app.billing;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.app.pagalbetavideos.R;

import java.util.ArrayList;
import java.util.Collections;

import models.Video;

/**
 * Each instance reads and writes only tableName. The database name comes from resources and its
 * version is fixed at 1.
 */
public class VideosDbHelper extends SQLiteOpenHelper {

    public final String tableName;
    public SQLiteDatabase database;

    public VideosDbHelper(Context context, String tableName) {
        super(context, context.getString(R.string.SQLITE_DB_NAME), null, 1);
        this.tableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // wishList_TABLE has no publishedAt column, so its videoId is at index 4, not 5.
            String query_wishlist_table = "CREATE TABLE IF NOT EXISTS wishList_TABLE(sr_no INTEGER PRIMARY KEY AUTOINCREMENT ,title TEXT NOT NULL ,description TEXT ,imgUrl TEXT ,videoId TEXT UNIQUE )";
            Log.d("DBHandlerClass", "onCreate: Query being run for DB is " + query_wishlist_table);

            sqLiteDatabase.execSQL(query_wishlist_table);

            String query_videos_table = "CREATE TABLE IF NOT EXISTS VideosTable(sr_no INTEGER PRIMARY KEY AUTOINCREMENT ,title TEXT NOT NULL ,description TEXT ,imgUrl TEXT ,publishedAt TEXT ,videoId TEXT UNIQUE )";
            Log.d("DBHandlerClass", "onCreate: Query being run for DB is " + query_videos_table);

            sqLiteDatabase.execSQL(query_videos_table);
        } catch (SQLException e) {
            Log.d("DBHandlerClass", "onCreate: Getting SQLException : " + e);
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldV, int newV) {

        //Drop the existing table first so that onCreate creates it again.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + tableName);

        onCreate(sqLiteDatabase);
    }

    /**
     * Returns every row of tableName, or an empty list on SQLException. The list comes back
     * reversed, after an optional shuffle.
     */
    public ArrayList<Video> getAllVideos(boolean isShuffle) {
        ArrayList<Video> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            //Trying to create DB to check if DB is present or not.
            database = this.getReadableDatabase();
            String queryToGetAllData = "SELECT * FROM " + tableName;
            Log.d("DBHandlerClass", "getAllData: Query being run is " + queryToGetAllData);
            // endTransaction in finally ends the transaction whether or not it was marked
            // successful.
            database.beginTransaction();
            cursor = database.rawQuery(queryToGetAllData, null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    Video video = new Video();
                    // Columns are read by position. Index 0 is sr_no and title is 1; videoId is the
                    // last column, and only VideosTable has publishedAt (4).
                    video.title = cursor.getString(1);
                    video.description = cursor.getString(2);
                    video.imgUrl = cursor.getString(3);
                    video.publishedAt = cursor.getColumnCount() > 5 ? cursor.getString(4) : null;
                    video.videoId = cursor.getString(cursor.getColumnCount() - 1);
                    arrayList.add(video);
                } while (cursor.moveToNext());
            }
            Log.d("DBHandlerClass", "Data is " + arrayList);
            //By calling function setTransactionSuccessful() transaction will be marked as successful.
            //Not calling will automatically mark as unsuccessful transaction and data will not be saved in DB.
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            Log.d("DBHandlerClass", "getAllData: Getting SQLException : " + e);
            e.printStackTrace();
        } finally {
            if (database != null) {
                //Marked the transaction as end.
                database.endTransaction();
            }
            if (cursor != null) {
                cursor.close();
            }
            // The helper is closed after every call, so each call reopens the database.
            close();
        }
        // Shuffle runs before reverse. Without shuffle, the rows come back in the opposite order
        // to the query's.
        if (isShuffle) {
            Collections.shuffle(arrayList);
        }
        Collections.reverse(arrayList);
        return arrayList;
    }

    /**
     * Inserts only when no row in tableName has this videoId. The lookup and the insert run as
     * separate steps on separate opens.
     */
    public void saveVideo(Video video) {

        String videoId = video.videoId;
        boolean isFound = false;
        Cursor cursor = null;

        try {
            //Trying to create DB to check if DB is present or not.
            database = this.getReadableDatabase();
            String queryToGetAllData = "SELECT videoId FROM " + tableName + " WHERE videoId = ?";
            Log.d("DBHandlerClass", "getAllData: Query being run is " + queryToGetAllData);
            database.beginTransaction();
            // Bound as a parameter, not concatenated, so the id cannot alter the query text.
            cursor = database.rawQuery(queryToGetAllData, new String[]{String.valueOf(videoId)});

            if (cursor != null && cursor.moveToFirst() && videoId.equals(cursor.getString(0))) {
                //Video already Exist
                isFound = true;
            } else {
                //By calling function setTransactionSuccessful() transaction will be marked as successful.
                //Not calling will automatically mark as unsuccessful transaction and data will not be saved in DB.
                database.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            Log.d("DBHandlerClass", "getAllData: Getting SQLException : " + e);
            e.printStackTrace();
        } finally {
            if (database != null) {
                //Marked the transaction as end.
                database.endTransaction();
            }
            if (cursor != null) {
                cursor.close();
            }
            close();
        }

        if (!isFound) {
            try {
                //Trying to create DB to check if DB is present or not.
                database = this.getWritableDatabase();
                //Putting the Data into table
                ContentValues cv = new ContentValues();//Creating object to put the data.
                cv.put("title", video.title);
                cv.put("description", video.description);
                cv.put("imgUrl", video.imgUrl);
                cv.put("videoId", video.videoId);
                if (tableName.equals("VideosTable")) {
                    cv.put("publishedAt", video.publishedAt);
                }
                // insert returns -1 on failure instead of throwing. Both that case and an existing
                // videoId reach the failure log below.
                if (database.insert(tableName, null, cv) != -1) {
                    Log.d("DBHandlerClass", "setData: Successfully Inserted Data in Table " + tableName);
                    // The return skips the failure log.
                    return;
                }
            } catch (SQLException e) {
                Log.d("DBHandlerClass", "setData: Getting SQLException : " + e);
                e.printStackTrace();
            } finally {
                close();
            }
        }
        Log.d("DBHandlerClass", "setData: Failed to Insert Data in Table " + tableName);
    }
}
