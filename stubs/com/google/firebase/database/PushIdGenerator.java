// Stand-in for the realtime database's push id state: the random source, last time, last random digits.
package com.google.firebase.database;

import java.util.Random;

public final class PushIdGenerator {

    public static Random randGen = new Random();
    public static long lastPushTime;
    public static final int[] lastRandChars = new int[12];

    private PushIdGenerator() {
    }
}
