/*
 * Firebase-mapped model of one riddle, serializable so lists of it can travel in intent extras.
 * The two @Exclude methods each change one field in place and return it as a one-entry map keyed
 * by the field name.
 */
package com.norlaRex.model;

import com.google.firebase.database.Exclude;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Dhadha implements Serializable {
    public String id;
    public String dhadhaText;
    public String answerText;
    public Boolean favorite;
    public User user;
    public Double spamCount;
    public Long timeStamp;

    public Dhadha() {

    }

    /**
     * Mutates spamCount before returning it: null becomes 1.0, and 2.0 becomes 3.0, so each call
     * counts again.
     */
    @Exclude
    public Map<String, Object> toSpamCountMap() {
        HashMap<String, Object> values = new HashMap<>();

        if (spamCount == null) {
            spamCount = 1.0;
        } else {
            spamCount++;
        }

        values.put("spamCount", spamCount);

        return values;
    }

    /**
     * Flips favorite in place; null counts as false, so the first call stores true.
     */
    @Exclude
    public Map<String, Object> toFavoriteMap() {
        HashMap<String, Object> values = new HashMap<>();

        if (favorite != null && favorite) {
            favorite = false;
        } else {
            favorite = true;
        }

        values.put("favorite", favorite);

        return values;
    }
}
