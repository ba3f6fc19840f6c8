// Stand-in for the Play Services Task that Firebase InstanceId returns: an already finished task
// that hands its result or failure to each listener at once.
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult mResult;
    private final Exception mException;

    public Task(TResult result, Exception exception) {
        mResult = result;
        mException = exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return mException == null;
    }

    /**
     * Gives null for a failed task, where Play Services throws a RuntimeExecutionException.
     */
    public TResult getResult() {
        return mResult;
    }
}
