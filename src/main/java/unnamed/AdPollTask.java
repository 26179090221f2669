/*
 * Runs one poll cycle for a PollManager from values captured at construction. It may first reset
 * the manager's tracker, depending on flags. It then reports a "poll_ad" event when the count fell
 * between the two states. Next it arranges the following poll, through the shared scheduler when
 * there is one and otherwise through the manager's own executor. Flushing comes last, and only
 * when asked for.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class AdPollTask implements Runnable {
    public final PollManager manager;
    public final int mode;
    public final PollState previous;
    public final PollState current;
    public final long startTime;
    public final int index;
    public final int retryCount;
    public final boolean flushAfter;

    public AdPollTask(PollManager manager, int mode, PollState previous, PollState current, long startTime, int index, int retryCount, boolean flushAfter) {
        this.manager = manager;
        this.mode = mode;
        this.previous = previous;
        this.current = current;
        this.startTime = startTime;
        this.index = index;
        this.retryCount = retryCount;
        this.flushAfter = flushAfter;
    }

    @Override
    public final void run() {
        PollManager pollManager = this.manager;
        int pollMode = this.mode;
        PollState previousState = this.previous;
        PollState currentState = this.current;
        long start = this.startTime;
        int pollIndex = this.index;
        int retries = this.retryCount;
        boolean flush = this.flushAfter;
        ConfigFlag resetFlag = AdFlags.RESET_ON_POLL;
        Settings settings = Settings.instance;
        // RESET_ON_POLL turns resets on, and RESET_ONLY_FIRST_MODE narrows them to mode 1, so mode
        // 2 resets only when that second flag is false.
        if ((Boolean) settings.flags.get(resetFlag)) {
            ConfigFlag firstModeFlag = AdFlags.RESET_ONLY_FIRST_MODE;
            if((Boolean) settings.flags.get(firstModeFlag)) {
                if(pollMode == 1) {
                    pollManager.tracker.reset();
                }
            }
            else {
                pollManager.tracker.reset();
            }
        }

        // A report needs both states, a format that parses to non-null, and an ad found by the
        // previous id that is an IdentifiedAd. It also needs a drop in count: previous 3 and
        // current 2 reports, while 3 and 3 does not.
        if (previousState != null && currentState != null) {
            AdConfig config = (AdConfig)pollManager.configProvider.get();
            FormatType format = FormatType.parse(config.format);
            LoadedAd ad = pollManager.findAd(previousState.id);
            String adId = ad instanceof IdentifiedAd ? ((IdentifiedAd)ad).id : null;
            if(format != null) {
                if(adId != null) {
                    if(currentState.count < previousState.count) {
                        pollManager.reporter.report("poll_ad", "", start, pollIndex, retries, adId, pollManager.source, pollManager.status());
                    }

                }
            }
        }

        PollScheduler scheduler = pollManager.scheduler;
        if(scheduler != null) {
            // A manager already held by the scheduler is left alone, so one manager is never
            // registered twice.
            if(!scheduler.contains(pollManager)) {
                ConfigFlag immediateFlag = AdFlags.IMMEDIATE_RESCHEDULE;
                if((Boolean) settings.flags.get(immediateFlag)) {
                    scheduler.add(pollManager);
                }
                else {
                    long delay = pollManager.pollDelay();
                    // A negative delay falls back to the configured default
                    if(delay < 0L) {
                        ConfigFlag delayFlag = AdFlags.DEFAULT_POLL_DELAY_MS;
                        delay = (Long) settings.flags.get(delayFlag);
                    }

                    // A positive delay registers the manager and arms a SchedulerTask with code 4.
                    // Setting pendingTask under the scheduler's lock replaces any earlier
                    // reference. A zero delay runs the manager at once.
                    if(delay > 0L) {
                        scheduler.add(pollManager);
                        synchronized(scheduler) {
                            scheduler.pendingTask = scheduler.executor.schedule(new SchedulerTask(scheduler, 4), delay, TimeUnit.MILLISECONDS);
                        }
                    }
                    else {
                        scheduler.runNow(pollManager);
                    }
                }
            }
        }
        else {
            // Without a scheduler the same delay rule applies on the manager's executor. For
            // example, pollDelay -1 with a default of 500 schedules a PollRunnable after 500 ms,
            // and 0 polls inline.
            long delay = pollManager.pollDelay();
            if(delay < 0L) {
                ConfigFlag delayFlag = AdFlags.DEFAULT_POLL_DELAY_MS;
                delay = (Long) settings.flags.get(delayFlag);
            }

            if(delay > 0L) {
                pollManager.executor.schedule(new PollRunnable(pollManager), delay, TimeUnit.MILLISECONDS);
            }
            else {
                pollManager.poll();
            }
        }

        // Flushing happens after the next poll is arranged, whichever branch ran.
        if(flush) {
            pollManager.flush();
        }
    }
}
