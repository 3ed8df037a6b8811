/*
 * Maps TextMessageEntity objects to the TEXT_MESSAGE_ENTITY SQLite table for greenDAO. Properties
 * lists the 21 columns in order, and that order fixes the column layout in createTable, the
 * 1-based bind indexes in both bindValues overloads, and the cursor offsets in both readEntity
 * forms. A column that is added or moved must therefore change all of them together. The _id key
 * may be null in the entity: an unsaved row has a null id, SQLite assigns one on insert, and
 * updateKeyAfterInsert writes it back.
 */
package com.dorrovio.lite.main.app.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TextMessageEntityDao extends AbstractDao<TextMessageEntity, Long> {

    /**
     * The same name is written literally, in quotes, in createTable and dropTable, so renaming the
     * table means editing all three places.
     */
    public static final String TABLENAME = "TEXT_MESSAGE_ENTITY";

    /**
     * Properties of entity TextMessageEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which equals its cursor offset and is one
         * less than its bind index. Only Id is marked as the primary key, and it maps to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserID = new Property(1, int.class, "userID", false, "USER_ID");
        public final static Property MeID = new Property(2, int.class, "meID", false, "ME_ID");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
        public final static Property Message_info = new Property(4, String.class, "message_info", false, "MESSAGE_INFO");
        public final static Property Message_type = new Property(5, int.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property Image_url = new Property(6, String.class, "image_url", false, "IMAGE_URL");
        public final static Property Nick_name = new Property(7, String.class, "nick_name", false, "NICK_NAME");
        public final static Property Portrait = new Property(8, String.class, "portrait", false, "PORTRAIT");
        public final static Property Followed = new Property(9, int.class, "followed", false, "FOLLOWED");
        public final static Property Age = new Property(10, int.class, "age", false, "AGE");
        public final static Property Read = new Property(11, int.class, "read", false, "READ");
        public final static Property Nationality = new Property(12, String.class, "nationality", false, "NATIONALITY");
        public final static Property About_me = new Property(13, String.class, "about_me", false, "ABOUT_ME");
        public final static Property Online = new Property(14, int.class, "online", false, "ONLINE");
        public final static Property Self = new Property(15, int.class, "self", false, "SELF");
        public final static Property Date = new Property(16, String.class, "date", false, "DATE");
        public final static Property Other_nick_name = new Property(17, String.class, "other_nick_name", false, "OTHER_NICK_NAME");
        public final static Property Other_portrait = new Property(18, String.class, "other_portrait", false, "OTHER_PORTRAIT");
        public final static Property During = new Property(19, int.class, "during", false, "DURING");
        /**
         * is_vip is a boolean in the entity but is stored in an INTEGER column holding 1 or 0.
         */
        public final static Property Is_vip = new Property(20, boolean.class, "is_vip", false, "IS_VIP");
    }


    /**
     * Instances are made by DaoSession with a config cloned for that session, so each DAO works
     * within its own session's identity scope.
     */
    public TextMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, which leaves an
        // existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive entity fields are NOT NULL, while String columns and the key
        // accept NULL, which matches the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_MESSAGE_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL ," + // 1: userID
                "\"ME_ID\" INTEGER NOT NULL ," + // 2: meID
                "\"TIME\" INTEGER NOT NULL ," + // 3: time
                "\"MESSAGE_INFO\" TEXT," + // 4: message_info
                "\"MESSAGE_TYPE\" INTEGER NOT NULL ," + // 5: message_type
                "\"IMAGE_URL\" TEXT," + // 6: image_url
                "\"NICK_NAME\" TEXT," + // 7: nick_name
                "\"PORTRAIT\" TEXT," + // 8: portrait
                "\"FOLLOWED\" INTEGER NOT NULL ," + // 9: followed
                "\"AGE\" INTEGER NOT NULL ," + // 10: age
                "\"READ\" INTEGER NOT NULL ," + // 11: read
                "\"NATIONALITY\" TEXT," + // 12: nationality
                "\"ABOUT_ME\" TEXT," + // 13: about_me
                "\"ONLINE\" INTEGER NOT NULL ," + // 14: online
                "\"SELF\" INTEGER NOT NULL ," + // 15: self
                "\"DATE\" TEXT," + // 16: date
                "\"OTHER_NICK_NAME\" TEXT," + // 17: other_nick_name
                "\"OTHER_PORTRAIT\" TEXT," + // 18: other_portrait
                "\"DURING\" INTEGER NOT NULL ," + // 19: during
                "\"IS_VIP\" INTEGER NOT NULL );"); // 20: is_vip
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error;
        // DevOpenHelper passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_MESSAGE_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TextMessageEntity entity) {
        // Clearing first matters because the statement is reused. A null field is handled by
        // skipping its bind, so the cleared slot is sent as NULL instead of the previous row's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so the INTEGER PRIMARY KEY column gets a fresh
        // rowid from SQLite on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are the ordinal plus one: USER_ID has ordinal 1 and binds at 2, and IS_VIP
        // has ordinal 20 and binds at 21.
        stmt.bindLong(2, entity.getUserID());
        stmt.bindLong(3, entity.getMeID());
        stmt.bindLong(4, entity.getTime());
 
        // Each String field is bound only when it is non-null; message_info goes to parameter 5
        // because its ordinal is 4.
        String message_info = entity.getMessageInfo();
        if (message_info != null) {
            stmt.bindString(5, message_info);
        }
        stmt.bindLong(6, entity.getMessageType());
 
        String image_url = entity.getImageUrl();
        if (image_url != null) {
            stmt.bindString(7, image_url);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(8, nick_name);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(9, portrait);
        }
        stmt.bindLong(10, entity.getFollowed());
        stmt.bindLong(11, entity.getAge());
        stmt.bindLong(12, entity.getRead());
 
        String nationality = entity.getNationality();
        if (nationality != null) {
            stmt.bindString(13, nationality);
        }
 
        String about_me = entity.getAbout_me();
        if (about_me != null) {
            stmt.bindString(14, about_me);
        }
        stmt.bindLong(15, entity.getOnline());
        stmt.bindLong(16, entity.getSelf());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(17, date);
        }
 
        String other_nick_name = entity.getOtherNickName();
        if (other_nick_name != null) {
            stmt.bindString(18, other_nick_name);
        }
 
        String other_portrait = entity.getOtherPortrait();
        if (other_portrait != null) {
            stmt.bindString(19, other_portrait);
        }
        stmt.bindLong(20, entity.getDuring());
        // Booleans are stored as 1 for true and 0 for false; readEntity turns any nonzero value
        // back into true.
        stmt.bindLong(21, entity.isVip() ? 1L: 0L);
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but for a raw Android
     * SQLiteStatement. The two must stay identical, or rows written through one path will differ
     * from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TextMessageEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserID());
        stmt.bindLong(3, entity.getMeID());
        stmt.bindLong(4, entity.getTime());
 
        String message_info = entity.getMessageInfo();
        if (message_info != null) {
            stmt.bindString(5, message_info);
        }
        stmt.bindLong(6, entity.getMessageType());
 
        String image_url = entity.getImageUrl();
        if (image_url != null) {
            stmt.bindString(7, image_url);
        }
 
        String nick_name = entity.getNick_name();
        if (nick_name != null) {
            stmt.bindString(8, nick_name);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(9, portrait);
        }
        stmt.bindLong(10, entity.getFollowed());
        stmt.bindLong(11, entity.getAge());
        stmt.bindLong(12, entity.getRead());
 
        String nationality = entity.getNationality();
        if (nationality != null) {
            stmt.bindString(13, nationality);
        }
 
        String about_me = entity.getAbout_me();
        if (about_me != null) {
            stmt.bindString(14, about_me);
        }
        stmt.bindLong(15, entity.getOnline());
        stmt.bindLong(16, entity.getSelf());
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(17, date);
        }
 
        String other_nick_name = entity.getOtherNickName();
        if (other_nick_name != null) {
            stmt.bindString(18, other_nick_name);
        }
 
        String other_portrait = entity.getOtherPortrait();
        if (other_portrait != null) {
            stmt.bindString(19, other_portrait);
        }
        stmt.bindLong(20, entity.getDuring());
        stmt.bindLong(21, entity.isVip() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read at
        // offset, and a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public TextMessageEntity readEntity(Cursor cursor, int offset) {
        // The key and the String columns are checked with isNull so that a stored NULL comes back
        // as null. Primitive columns are read directly because the schema declares them NOT NULL.
        TextMessageEntity entity = new TextMessageEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // userID
            cursor.getInt(offset + 2), // meID
            cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // message_info
            cursor.getInt(offset + 5), // message_type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // image_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nick_name
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // portrait
            cursor.getInt(offset + 9), // followed
            cursor.getInt(offset + 10), // age
            cursor.getInt(offset + 11), // read
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // nationality
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // about_me
            cursor.getInt(offset + 14), // online
            cursor.getInt(offset + 15), // self
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // date
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // other_nick_name
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // other_portrait
            cursor.getInt(offset + 19), // during
            cursor.getShort(offset + 20) != 0 // is_vip
        );
        return entity;
    }
    
    @Override
    protected final Long updateKeyAfterInsert(TextMessageEntity entity, long rowId) {
        // The rowid that SQLite returns from the insert becomes the entity's id, so a newly saved
        // entity can then be updated or deleted by key. For an INTEGER PRIMARY KEY table, the
        // rowid is the _id value.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TextMessageEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public void readEntity(Cursor cursor, TextMessageEntity entity, int offset) {
        // Refills an existing entity in place from the cursor row, using the same offsets and null
        // handling as the constructing readEntity and overwriting every field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserID(cursor.getInt(offset + 1));
        entity.setMeID(cursor.getInt(offset + 2));
        entity.setTime(cursor.getLong(offset + 3));
        entity.setMessageInfo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMessageType(cursor.getInt(offset + 5));
        entity.setImageUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNick_name(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPortrait(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFollowed(cursor.getInt(offset + 9));
        entity.setAge(cursor.getInt(offset + 10));
        entity.setRead(cursor.getInt(offset + 11));
        entity.setNationality(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAbout_me(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setOnline(cursor.getInt(offset + 14));
        entity.setSelf(cursor.getInt(offset + 15));
        entity.setDate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOtherNickName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOtherPortrait(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDuring(cursor.getInt(offset + 19));
        // getShort(...) != 0 reads the stored 1 or 0 back as a boolean, so any nonzero value
        // counts as true.
        entity.setVip(cursor.getShort(offset + 20) != 0);
    }

    @Override
    public boolean hasKey(TextMessageEntity entity) {
        // An entity counts as saved only when its id is set; a fresh entity with a null id has no
        // key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
