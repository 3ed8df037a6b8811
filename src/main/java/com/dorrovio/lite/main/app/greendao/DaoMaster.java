/*
 * Entry point to the greenDAO schema for the text message table. It registers the one DAO class,
 * carries the schema version, creates and drops the table through that DAO, and hands out
 * DaoSession objects built from the registered configs. The nested helpers open the database:
 * CreateHelper builds the tables when the database is first created, and DevOpenHelper rebuilds
 * them when the version changes.
 */
package com.dorrovio.lite.main.app.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    /** Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)} */
    public static abstract class CreateHelper extends DatabaseOpenHelper {

        public CreateHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Tables are created without IF NOT EXISTS here because onCreate runs only for a
            // database that has no tables yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends CreateHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with IF EXISTS and then calling onCreate leaves an empty table, so raising
            // SCHEMA_VERSION from 1 to 2 empties all stored messages.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TextMessageEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        TextMessageEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Raising this value makes DevOpenHelper delete all message data on the next open.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration puts this DAO's config into daoConfigMap, which DaoSession looks up by
        // class; without it, building a session would fail on a missing entry.
        registerDaoClass(TextMessageEntityDao.class);
    }
    
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
