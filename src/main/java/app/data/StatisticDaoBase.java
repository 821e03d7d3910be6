package app.data;

import java.util.List;

import coroutines.context.d_2;

import entity.UserTaskWord;

/**
 * Only abstract methods. Several take an untyped d_2, so their result type is not fixed by the
 * signature, unlike getWord, getWords and getWordsByIds.
 */
public abstract class StatisticDaoBase {

    public abstract Object getAll(d_2 continuation);

    public abstract Object getCount(d_2 continuation);

    public abstract Object getWord(String id, d_2<? super UserTaskWord> continuation);

    public abstract Object getByNumber(int number, d_2 continuation);

    public abstract Object getByKey(String key, int number, d_2 continuation);

    public abstract Object getWords(String key, d_2<? super List<UserTaskWord>> continuation);

    public abstract Object getWordsByIds(List<String> ids, d_2<? super List<UserTaskWord>> continuation);

    public abstract Object searchByKey(String key, int number, d_2 continuation);

    public abstract Object insertWords(List<UserTaskWord> words, d_2<? super long[]> continuation);

    public abstract Object filterByKey(String key, int number, d_2 continuation);
}
