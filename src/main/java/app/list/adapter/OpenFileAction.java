/*
 * Closure run under the storage-permission aspect; its state holds the adapter, the media child
 * and the join point, and running it opens the file's loading page through openSingleTypeLoading.
 */
package app.list.adapter;

import com.lorvito.home.model.MediaChild;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenFileAction extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        MediaAdapter adapter=(MediaAdapter) state[0];
        MediaChild child=(MediaChild)state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        MediaAdapter.openSingleTypeLoading(adapter,child);
        return null;
    }

    public OpenFileAction(Object[] args) {
        super(args);
    }
}
