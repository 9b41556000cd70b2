package com.skt.tts.mobility.ui.service;

import com.firebase.jobdispatcher.JobService;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.ui.framework.utils.JobDispatcherUtil;

import g.c.a.n_2;

@Deprecated
public class ForewarnJobService extends JobService {
    @Override
    public boolean onStartJob(n_2 jobParameters) {
        // Every start only cancels all jobs and logs; returning false reports the job finished
        // with nothing left running.
        JobDispatcherUtil.cancelAllJobs();
        Crashlytics.log("ForewarnJobService onStartJob ...");

        return false;
    }

    @Override
    public boolean onStopJob(n_2 jobParameters) {
        return false;
    }
}
