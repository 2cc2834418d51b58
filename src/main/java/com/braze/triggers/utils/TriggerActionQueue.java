/*
 * Orders triggered actions so that polling yields the highest priority first. The constructor
 * copies the given list into a PriorityQueue sorted by PRIORITY_ORDER, which is comparePriority:
 * larger b_2.c first, then ascending id a. f builds one queue per event and polls only its head.
 */
package com.braze.triggers.utils;

import com.braze.triggers.actions.g;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

import o.r8lambdafEYjF7nXkHZxIR4R4IKB1cM;

public final class TriggerActionQueue {
    /**
     * Holds no state, so this one comparator serves every queue.
     */
    public static final Comparator PRIORITY_ORDER = (Comparator<com.braze.triggers.actions.a>) com.braze.triggers.utils.TriggerActionQueue::comparePriority;
    public final PriorityQueue queue;

    public TriggerActionQueue(ArrayList arrayList) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(arrayList, "");
        // Capacity 12 is only a sizing hint, and the queue grows as addAll inserts. Poll order
        // follows comparator PRIORITY_ORDER.
        PriorityQueue priorityQueue = new PriorityQueue(12, PRIORITY_ORDER);
        this.queue = priorityQueue;
        // With an empty list the queue stays empty, and poll then returns null.
        priorityQueue.addAll(arrayList);
    }

    /** Orders actions by descending priority value, ties fall back to comparing their field a. */
    public static final int comparePriority(com.braze.triggers.actions.a left, com.braze.triggers.actions.a right) {
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(left, "");
        r8lambdafEYjF7nXkHZxIR4R4IKB1cM.write(right, "");
        // Both casts assume every action is a g. Any other implementation of a throws
        // ClassCastException here.
        g leftAction = (g) left;
        int leftPriority = leftAction.b_2.c;
        g rightAction = (g) right;
        int rightPriority = rightAction.b_2.c;
        // Reversed signs put the larger priority at the head. With priorities 5 and 3 this returns
        // -1, so 5 is polled first.
        if (leftPriority > rightPriority) {
            return -1;
        }
        if (leftPriority < rightPriority) {
            return 1;
        }
        // With equal priorities, String.compareTo on the ids decides, so id "a1" is polled before
        // "b1". A null id throws NullPointerException here.
        return leftAction.a.compareTo(rightAction.a);
    }
}
