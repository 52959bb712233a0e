/*
 * Declares the abstract Room database that exposes the ZikarDao and holds one shared
 * database-holder value and instance slot.
 */
package com.melrozo.qibladirection.database;

import androidx.room.RoomDatabase;

import dao.ZikarDao;

import math.DatabaseHolder;

public abstract class DemoDataBase extends RoomDatabase {
    public static final DatabaseHolder migration = new DatabaseHolder(14, 0);

    public static volatile DemoDataBase instance;

    public abstract ZikarDao getZikarDao();
}
