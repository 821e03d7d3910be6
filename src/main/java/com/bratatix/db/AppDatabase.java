/*
 * Declares the DAO getters that callers use; AppDatabase_Impl creates each DAO on its first call
 * and returns that same DAO afterwards.
 */
package com.bratatix.db;

import app.data.CardCollectionDao;
import app.data.CardDao;
import app.data.QuestionDao;
import app.data.StatisticDaoBase;
import app.data.TaskDao;
import app.data.UserStatisticsDao;

/**
 * The app's Room database, file "bratatix_database.db", version 7 (AppDatabase_Impl); the words
 * DAO is reached as wordDao() and statisticDao(), the user statistics DAO as statisticsDao().
 */
public abstract class AppDatabase extends g1.s_2 {
    public abstract StatisticDaoBase wordDao();

    public abstract StatisticDaoBase statisticDao();

    /**
     * Note the plural: this returns UserStatisticsDao, unlike statisticDao(), which returns
     * StatisticDaoBase.
     */
    public abstract UserStatisticsDao statisticsDao();

    public abstract TaskDao taskDao();

    public abstract QuestionDao questionDao();

    public abstract CardDao cardDao();

    public abstract CardCollectionDao cardCollectionDao();
}
