// Host stand-in (stubs/), not Minecraft or Forge: runs goals by priority: stops those that can't go on, starts those that can use whose flags no better-priority running goal holds, ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean sharesFlag(Entry other) { return !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }

        void stop() {
            running = false;
            goal.stop();
        }
    }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    /** Stand-in: one server tick of the selector. */
    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.m_8045_()) e.stop();
        }
        for (Entry e : goals) {
            boolean blocked = goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && o.sharesFlag(e));
            if (!e.running && !blocked && e.goal.m_8036_()) {
                goals.stream().filter(o -> o.running && o.sharesFlag(e)).forEach(Entry::stop);
                e.running = true;
                e.goal.m_8056_();
            }
        }
        for (Entry e : goals) {
            if (e.running) e.goal.m_8037_();
        }
    }
}
