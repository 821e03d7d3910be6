/*
 * Declares ten statistic operations over UserTaskWord and implements none of them, so a concrete
 * subclass must supply all ten along with whatever WordDao itself requires.
 */
package app.data;

import java.util.List;

import kotlin.coroutines.Continuation;

import entity.UserTaskWord;

/**
 * Only abstract methods: the words DAO, each result typed by its continuation so Kotlin callers
 * get it from the suspend form (WordDao).
 */
public abstract class StatisticDaoBase implements WordDao {

    public abstract Object clearStatistics(Continuation<? super kotlin.Unit> continuation);

    /**
     * Resolves to a long array rather than a list.
     */
    public abstract Object insertStatistics(List<UserTaskWord> list, Continuation<? super long[]> continuation);

    /**
     * The only method here that resolves to a single UserTaskWord; every other read resolves to a
     * list.
     */
    public abstract Object getStatisticById(String wordId, Continuation<? super UserTaskWord> continuation);

    /**
     * Takes only an offset, while getStatisticsByUserId and getStatisticsById pair a string with
     * an offset.
     */
    public abstract Object getStatisticsPage(int offset, Continuation<? super List<UserTaskWord>> continuation);

    /**
     * Resolves to a List<UserTaskWord>, the same result type as the reads.
     */
    public abstract Object updateStatistic(String category, int offset, Continuation<? super List<UserTaskWord>> continuation);

    public abstract Object getStatisticsByUser(String category, Continuation<? super List<UserTaskWord>> continuation);

    /**
     * Takes a list of strings, where getStatisticsByUser takes one string.
     */
    public abstract Object getStatisticsByUsers(List<String> list, Continuation<? super List<UserTaskWord>> continuation);

    public abstract Object getStatisticsByUserId(String text, int offset, Continuation<? super List<UserTaskWord>> continuation);

    public abstract Object getAllStatistics(Continuation<? super List<UserTaskWord>> continuation);

    public abstract Object getStatisticsById(String type, int offset, Continuation<? super List<UserTaskWord>> continuation);
}
