/*
 * Keeps a local SQLite record of downloaded videos and images in two tables, so screens can list
 * downloads and check whether an item was already saved. The insert methods add a row and report
 * success from the insert result. The check methods test whether any row matches an id, and
 * onGetDownloadVideoData reads every video row into model objects. SQLiteOpenHelper opens the
 * database on first use and runs onCreate to build both tables when the database does not yet
 * exist.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.database_helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import seltavik.com.Fatherdayvideostatusvideostatus.model.DownloadedVideo;

import java.util.ArrayList;

public class Database extends SQLiteOpenHelper {

    private static final String DATABASE_NAME="festivalapp";
    /**
     * SQLiteOpenHelper compares this with the stored version to decide whether onUpgrade runs.
     */
    private static final int DATABASE_VERSION=1;
    private static final String TABLE_DOWNLOAD_VIDEO="tbl_download_video";
    private static final String TABLE_DOWNLOAD_IMAGE="tbl_download_image";
    private static final String ID="id";
    private static final String VIDEOID="videoid";
    private static final String VIDEOPATH="videopath";
    private static final String IMAGEPATH="imagepath";
    private static final String IMAGEID="imageid";

    public Database(Context context) {
        super(context, DATABASE_NAME ,null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // id is an INTEGER PRIMARY KEY, so SQLite assigns it when an insert leaves it out, as both
        // insert methods do.
        db.execSQL("CREATE TABLE "+ TABLE_DOWNLOAD_VIDEO +"("
                + ID +" INTEGER PRIMARY KEY,"
                + VIDEOID +" TEXT,"
                + VIDEOPATH +" TEXT,"
                + IMAGEPATH +" TEXT"+")");


        // Has a videoid column that InsertDownloadImage never fills, so it stays null.
        db.execSQL("CREATE TABLE "+ TABLE_DOWNLOAD_IMAGE +"("
                + ID +" INTEGER PRIMARY KEY,"
                + VIDEOID +" TEXT,"
                + IMAGEID +" TEXT,"
                + IMAGEPATH +" TEXT"+")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }



    public ArrayList<DownloadedVideo> onGetDownloadVideoData(){


        ArrayList<DownloadedVideo>mListItem=new ArrayList<>();

        SQLiteDatabase database=this.getWritableDatabase();

        String selectQuery="SELECT * FROM "+ TABLE_DOWNLOAD_VIDEO ;

        Cursor cursor=database.rawQuery(selectQuery,null);

        if (cursor.getCount()>0) {
            // moveToNext starts before the first row, so pass i reads row i; the loop runs exactly
            // getCount() times.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();
                DownloadedVideo downloadedVideo=new DownloadedVideo();


                // Columns are found by name, so their order in the table does not matter; id comes
                // back as text.
                downloadedVideo.setID(cursor.getString(cursor.getColumnIndex( ID )));
                downloadedVideo.setVideoID(cursor.getString(cursor.getColumnIndex( VIDEOID )));
                downloadedVideo.setVideoURL(cursor.getString(cursor.getColumnIndex( VIDEOPATH )));
                downloadedVideo.setImageURL(cursor.getString(cursor.getColumnIndex( IMAGEPATH )));

                mListItem.add(downloadedVideo);

            }

        }
        cursor.close();
        database.close();

        return mListItem;
    }


    public boolean InsertDownloadImage(String imageID,String path){
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(IMAGEID,imageID);
        contentValues.put(IMAGEPATH,path);
        // insert returns the new row id, or -1 on error, which is turned here into true or false.
        long flag=database.insert( TABLE_DOWNLOAD_IMAGE,null,contentValues);

        if (flag!=-1){
            return true;
        }else {
            return false;
        }
    }

    public boolean InsertDownloadVideo(String videoID,String path){
        SQLiteDatabase database=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put( VIDEOID,videoID);
        contentValues.put( VIDEOPATH,path);
        // The same path fills both columns, so onGetDownloadVideoData hands it back as both the
        // video URL and the image URL.
        contentValues.put( IMAGEPATH,path);

        long flag=database.insert( TABLE_DOWNLOAD_VIDEO,null,contentValues);

        if (flag!=-1){
            return true;
        }else {
            return false;
        }
    }

    public boolean CheckdownloadImage(String ImageID){
        SQLiteDatabase database=this.getWritableDatabase();

        String selectQuery="SELECT * FROM "+ TABLE_DOWNLOAD_IMAGE  + " WHERE imageid = ? ";

        // The id is bound as an argument rather than joined into the SQL; any match, even several
        // rows, gives true.
        Cursor cursor=database.rawQuery(selectQuery,new String[]{ImageID});

        if (cursor.getCount()>0){
            cursor.close();
            database.close();

            return true;
        }else {
            cursor.close();
            database.close();

            return false;
        }
    }


    public boolean Checkdownload(String videoID){
        SQLiteDatabase database=this.getWritableDatabase();

        // Same pattern as CheckdownloadImage, run against the video table and its videoid column.
        String selectQuery="SELECT * FROM "+ TABLE_DOWNLOAD_VIDEO  + " WHERE videoid = ? ";

        Cursor cursor=database.rawQuery(selectQuery,new String[]{videoID});

        if (cursor.getCount()>0){
            cursor.close();
            database.close();

            return true;
        }else {
            cursor.close();
            database.close();

            return false;
        }
    }
}
