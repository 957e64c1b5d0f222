// Stand-in for room-guava's androidx.room.guava.GuavaRoom: runs the DAO callable on the database's
// query or transaction executor and hands back a guava ListenableFuture.
package androidx.room.guava;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;

public final class GuavaRoom {
    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase roomDatabase, boolean inTransaction, Callable<T> callable) {
        return createListenableFuture(roomDatabase, inTransaction, callable, null, false, null);
    }

    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase roomDatabase, boolean inTransaction, Callable<T> callable,
                                                                 SupportSQLiteQuery query, boolean releaseQuery, CancellationSignal cancellationSignal) {
        ListenableFutureTask<T> task = ListenableFutureTask.create(callable);
        task.addListener(() -> {
            if (task.isCancelled() && cancellationSignal != null) cancellationSignal.cancel();
            if (releaseQuery && query instanceof RoomSQLiteQuery) ((RoomSQLiteQuery) query).release();
        }, MoreExecutors.directExecutor());
        (inTransaction ? roomDatabase.getTransactionExecutor() : roomDatabase.getQueryExecutor()).execute(task);
        return task;
    }
}
