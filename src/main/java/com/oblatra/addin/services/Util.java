/*
 * Static helpers that each queue a one-off JobScheduler job for one job service class, set to run
 * between one and three seconds after the call. Every method builds the same JobInfo and differs
 * only in the target service. All of them use job ID 0, so scheduling any of them replaces
 * whatever job with ID 0 this app still has pending. The scheduler is looked up only on API 23 and
 * later, so callers must run on such a version; ZohorReceiver calls scheduleJobZohor only from API
 * 24 on.
 */
package com.oblatra.addin.services;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public class Util {

    /**
     * Targets JobServiceAsar; the steps below are the template that every other method in this
     * class repeats with a different service class.
     */
    public static void scheduleJobAsar(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobServiceAsar.class);

        // Scheduling under ID 0 cancels a still-pending job from any sibling method. For example,
        // calling scheduleJobZohor and then this within three seconds leaves only the
        // JobServiceAsar job queued.
        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        // 1 * 1000 = 1000 ms and 3 * 1000 = 3000 ms, and no other constraints are set, so the
        // system starts the job somewhere in that 1 to 3 second window.
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        // Below API 23 this branch is skipped and jobScheduler stays null, so the schedule call
        // below only works on API 23 or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        // The result code returned by schedule is ignored, so a job the system refuses goes
        // unreported.
        jobScheduler.schedule(builder.build());
    }

    /**
     * Same template as scheduleJobAsar, targeting JobAsrReminderService under the shared ID 0.
     */
    public static void scheduleJobAsrReminder(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobAsrReminderService.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobDhuhrReminderService with the shared ID 0 and the 1 to 3 second window.
     */
    public static void scheduleJobDhuhrReminder(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobDhuhrReminderService.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobServiceIsyak; like every method here, it replaces any pending ID 0 job.
     */
    public static void scheduleJobIsyak(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobServiceIsyak.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Targets JobIsyaaReminderService; otherwise identical to scheduleJobAsar.
     */
    public static void scheduleJobIsyakReminder(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobIsyaaReminderService.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobServiceMaghrib under job ID 0 with a 1000 to 3000 ms window.
     */
    public static void scheduleJobMaghrib(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobServiceMaghrib.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobMaghribReminderService with the same ID, latency and deadline as the others.
     */
    public static void scheduleJobMaghribReminder(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobMaghribReminderService.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobServiceSubuh through the shared template.
     */
    public static void scheduleJobSubuh(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobServiceSubuh.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Targets JobFajrReminderService; otherwise identical to scheduleJobAsar.
     */
    public static void scheduleJobSubuhReminder(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobFajrReminderService.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobServiceSyuruk under the shared ID 0.
     */
    public static void scheduleJobSyuruk(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobServiceSyuruk.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobServiceUtama with the same 1 to 3 second window.
     */
    public static void scheduleJobUtama(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobServiceUtama.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Queues JobServiceZohor; ZohorReceiver calls this on API 24 and later instead of starting
     * ZohorAlarmService.
     */
    public static void scheduleJobZohor(Context context) {
        ComponentName serviceComponent = new ComponentName(context, JobServiceZohor.class);

        JobInfo.Builder builder = new JobInfo.Builder(0, serviceComponent);
        builder.setMinimumLatency(1 * 1000); // wait at least
        builder.setOverrideDeadline(3 * 1000); // maximum delay

        JobScheduler jobScheduler = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            jobScheduler = context.getSystemService(JobScheduler.class);
        }
        jobScheduler.schedule(builder.build());
    }

}
