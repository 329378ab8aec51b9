package com.belderio.phonenumber2.phonenumber3.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belderio.phonenumber2.phonenumber3.model.Info;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class MyDatabase extends SQLiteAssetHelper {
    /**
     * The column names below must match the table in the prebuilt database file exactly, spelling
     * included.
     */
    private static final String DATABASE_NAME = "mobilenumberlocator.db";
    private static final int DATABASE_VERSION = 1;

    public String TABLE = "MobileNumber";
    public String AREACODE = "AreaCode";
    public String ServiceProvier = "SeviceProvider";
    public String CITY = "City";
    public String COUNTRY = "Country";

    public MyDatabase(Context con)
    {
        super(con, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // code to get mobileno info using primary key
    public Info getMobileNoInfo(String mobileNo) {
        SQLiteDatabase db = this.getReadableDatabase();
        Info info = null;
        // This is an exact match on AreaCode, so the whole input must equal a stored series. Only
        // the first matching row is read.
        Cursor cursor = db.query(TABLE,
                new String[] { AREACODE, ServiceProvier, CITY, COUNTRY },
                AREACODE+"=?", new String[] { mobileNo },
                null, null, null,null);

        if(cursor != null && cursor.moveToFirst()) {
            info = new Info(cursor.getString(0), cursor.getString(1), cursor.getString(2));
            info.countryName = cursor.getString(3);
        }
        cursor.close();
        //incase if not found the actual mobileno series in database then getting usa country no series and return back
        if(info == null)
        {
            // The fallback uses the first three characters. Input shorter than three characters
            // makes substring throw. The result is null when the prefix is also absent.
            return getUsaNo(mobileNo.substring(0,3));        //passing main 3 char of mobileno to function
        }
        return info;
    }

    //code to return usa countryname by 3 char of no mobileno
    public Info getUsaNo(String mobileNo) {
        SQLiteDatabase db = this.getReadableDatabase();
        Info info = null;
        Cursor cursor = db.query(TABLE,
                new String[] { AREACODE, ServiceProvier, CITY, COUNTRY },
                AREACODE+"=?", new String[] { mobileNo },
                null, null, null,null);

        if(cursor != null && cursor.moveToFirst()) {
            // A prefix match does not identify the operator, so the provider is reported as
            // "UNKNOWN".
            info = new Info(cursor.getString(0), "UNKNOWN", cursor.getString(2));
            info.countryName = cursor.getString(3);
        }
        cursor.close();
        return info;
    }
}
