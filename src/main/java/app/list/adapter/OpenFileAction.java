package app.list.adapter;

import com.lorvito.home.model.MediaChild;

import app.aop.a_2;

/**
 * Runs after the permission aspect proceeds. state is {adapter, child, join point} as built in
 * openFile.
 */
public class OpenFileAction extends a_2 {
    @Override
    public Object run(Object[] args) {
        MediaAdapter adapter=(MediaAdapter) state[0];
        MediaChild child=(MediaChild)state[1];
        ca.a_2 joinPoint=(ca.a_2)state[2];
        MediaAdapter.openSingleTypeLoading(adapter,child);
        return null;
    }

    public OpenFileAction(Object[] args) {
        super(args);
    }
}
