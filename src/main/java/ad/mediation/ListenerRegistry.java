/*
 * Keeps a process-wide list of key and callback pairs behind a synchronized list and synchronized
 * methods, so one part of the code can register a callback under a string key and another can
 * deliver a string result to it by that key. A result goes only to the first listener with a
 * matching key, but removal drops every match. Both delivery and removal can also be deferred by
 * about one second through an Android Handler.
 */
package ad.mediation;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import codec.StringDecoder;

public class ListenerRegistry {

    /**
     * Created eagerly; the constructor is still public, so separate registries can also be built.
     */
    private static final ListenerRegistry instance = new ListenerRegistry();

    public static ListenerRegistry getInstance(){return instance;}

    private List<Listener> listeners = null;

    /**
     * Created lazily by removeListenerDelayed and then reused, so it stays bound to the looper of
     * the thread that first called that method.
     */
    private RegistryHandler handler = null;

    public ListenerRegistry(){
        listeners = Collections.synchronizedList(new ArrayList<Listener>());
    }

    public static class RegistryHandler extends Handler {
        private RegistryHandler() {}

        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
        }
    }

    public class Listener{
        private String key = null;
        private ResultCallback callback = null;

        public Listener(String key, ResultCallback callback){
            this.key = key;
            this.callback = callback;
        }

        public void setCallback(ResultCallback callback){
            this.callback = callback;
        }

        public ResultCallback getCallback(){
            return this.callback;
        }

        public String getKey(){
            return this.key;
        }

        public void setKey(String key){
            this.key = key;
        }
    }

    public interface ResultCallback{
        public void onResult(String result);
    }

    /**
     * Scans in insertion order and stops at the first equal key, so if the same key was added
     * twice only the older callback gets the result; an unknown or null key delivers nothing. The
     * callback runs while this registry's lock is held.
     */
    public synchronized void notifyListener(String key, String result){
        for(Listener listener : listeners){
            if(listener.getKey().equals(key)){
                listener.getCallback().onResult(result);
                break;
            }
        }
    }

    /**
     * Null or empty keys and null callbacks are dropped without notice; duplicates are not
     * checked, so adding "a" twice keeps two entries.
     */
    public synchronized void addListener(String key, ResultCallback callback){
        if(key == null || key.equals("") || callback == null){
            return;
        }
        Listener listener = new Listener(key, callback);
        listeners.add(listener);
    }

    /**
     * Removing through the iterator lets every entry with this key go in one pass.
     */
    public synchronized void removeListener(String key){
        Iterator<Listener> iterator = listeners.iterator();
        while (iterator.hasNext()){
            if(iterator.next().getKey().equals(key)){
                iterator.remove();
            }
        }
    }

    public synchronized void removeListenerDelayed(final String key){
        if(handler == null){
            handler = new RegistryHandler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeListener(key);
            }
        }, 1000);
    }

    /**
     * Builds a fresh Handler on each call, bound to the calling thread's looper, and delivers
     * about 1000 ms later; no lock is taken here because notifyListener takes it when the task
     * runs.
     */
    public void notifyListenerDelayed(final String key, final String result){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                notifyListener(key, result);
            }
        },1000);
    }

    /**
     * Unlike notifyListener, every listener whose key starts with the decoded prefix receives a
     * null result, and none of them is removed.
     */
    public synchronized void clearPrefixedListeners(){
        String prefixstr = StringDecoder.decode(new byte[]{},new byte[]{});
        for(Listener listener : listeners){
            if(listener.getKey().startsWith(prefixstr)){
                listener.getCallback().onResult(null);
            }

        }
    }

}
