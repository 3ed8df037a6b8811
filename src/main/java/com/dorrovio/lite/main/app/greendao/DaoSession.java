/*
 * Binds a database session to its DAO. The constructor takes the config that DaoMaster registered,
 * gives it its own identity scope, and builds the single TextMessageEntityDao. It then registers
 * that DAO under the entity class for the session's generic calls.
 */
package com.dorrovio.lite.main.app.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final TextMessageEntityDao textMessageEntityDao;

    private final DaoConfig textMessageEntityDaoConfig;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning gives this session a private identity scope, so entities cached in one session
        // do not show up in another session made from the same master.
        textMessageEntityDaoConfig = daoConfigMap.get(TextMessageEntityDao.class).clone();
        textMessageEntityDaoConfig.initIdentityScope(type);

        textMessageEntityDao = new TextMessageEntityDao(textMessageEntityDaoConfig, this);

        registerDao(TextMessageEntity.class, textMessageEntityDao);
    }
    
    public TextMessageEntityDao getTextMessageEntityDao() {
        return textMessageEntityDao;
    }

}
