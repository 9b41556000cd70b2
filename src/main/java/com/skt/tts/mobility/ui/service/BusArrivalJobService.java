/*
 * Job service that does no work of its own: each start calls JobDispatcherUtil.cancelAllJobs, logs
 * the start to Crashlytics and returns false, which tells the dispatcher the job has already
 * finished.
 */
package com.skt.tts.mobility.ui.service;

import com.firebase.jobdispatcher.JobService;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.ui.framework.utils.JobDispatcherUtil;

import com.firebase.jobdispatcher.JobParameters;

@Deprecated
public class BusArrivalJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        JobDispatcherUtil.cancelAllJobs();
        Crashlytics.log("BusArrivalJobService onStartJob ...");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
