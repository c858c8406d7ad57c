/*
 * Defers one of several unrelated calls behind a single Runnable, so each call can be handed to an
 * executor or handler as one object. The constructor stores a target, three arguments and an
 * integer kind, and run switches on the kind to cast those four objects to the types that branch
 * expects before making the call. Each instance performs exactly one branch per run. Any mismatch
 * between kind and the stored objects shows up only when run casts them, as a ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import backends.TransportBackend;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballMatchScoreAPI;
import obrezo.livecricket.livescore.livesport.Fragments.FootballScore.APIData.FootballScoreDatabase.FootballMatchScoreSQL;
import obrezo.livecricket.livescore.livesport.Utilities.SplashImagePreloader;

import events.EventPayload;
import futures.PendingValue;
import futures.SettableResult;
import encoding.ErrorListener;
import player.PlayerCommands;
import scheduling.EventScheduler;
import scheduling.SchedulingTask;
import sequencing.SequenceTracker;
import storage.ExecutorQueue;
import support.Checks;
import support.ValueConsumer;
import synchronization.CriticalSectionGuard;
import transport.TransportDestination;
import transport.TransportEvent;
import tuples.Pair;
import upload.UploadBackend;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class DispatchTask2 implements Runnable {
   /**
    * Selects the branch in run: 0 to 7 each have their own case, and any other value falls to the
    * default branch.
    */
   public final int kind;
   /**
    * Receiver of the deferred call; its expected type depends on kind, so it is held as Object.
    */
   public final Object target;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Takes kind last, after the four objects, unlike the field order, so callers must pass the
    * target first and the kind at the end.
    */
   public DispatchTask2(Object target, Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            int index = ((ScheduledEvent)this.target).index;
            Object consumer = this.first;
            EventPayload payload = (EventPayload)this.third;
            ((EventConsumer)consumer).onEvent(index, (PeriodId)this.second, payload);
            break;
         }
         case 1: {
            TransportDestination destination = (TransportDestination)this.first;
            ErrorListener listener = (ErrorListener)this.second;
            TransportEvent event = (TransportEvent)this.third;
            EventScheduler scheduler = (EventScheduler)this.target;
            Logger logger = EventScheduler.logger;

            try {
               // A missing backend name yields null from the map, which is reported to the
               // listener as an IllegalArgumentException instead of being thrown.
               TransportBackend backend = scheduler.backends.get(destination.backendName);
               if (backend == null) {
                  String message = "Transport backend '" + destination.backendName + "' is not registered";
                  logger.warning(message);
                  listener.onError(new IllegalArgumentException(message));
               } else {
                  // The event is replaced by the backend's decorated copy before it is wrapped, so
                  // the queued task carries the decorated event.
                  event = ((UploadBackend)backend).decorate(event);
                  CriticalSectionGuard guard = scheduler.guard;
                  SchedulingTask task = new SchedulingTask(scheduler, destination, event, 0);
                  ((ExecutorQueue)guard).runGuarded(task);
                  // A null error is the success signal: the listener hears null only after
                  // runGuarded returned without throwing.
                  listener.onError((Exception)null);
               }
               // Breaks out of the switch from inside the try; the catch below returns instead,
               // which has the same effect since nothing follows the switch.
               break;
            } catch (Exception e) {
               // Any exception from lookup, decoration or queueing is logged and also passed to
               // the listener, so the caller is told of every outcome.
               logger.warning("Error scheduling event " + e.getMessage());
               listener.onError(e);
               return;
            }
         }
         case 2: {
            MetadataHolder holder = (MetadataHolder)this.target;
            AtomicBoolean skip = (AtomicBoolean)this.first;
            androidx.media3.session.b_2 item = (androidx.media3.session.b_2)this.second;
            AtomicBoolean skipped = (AtomicBoolean)this.third;
            // Reading the skip flag and then either handling the item or marking it skipped
            // happens under the holder's lock, so no other holder of the lock sees a state in
            // between.
            synchronized (holder.lock) {
               if (!skip.get()) {
                  holder.handle(item);
               } else {
                  skipped.set(true);
               }
            }
            return;
         }
         case 3: {
            androidx.media3.session.m_2 controller = (androidx.media3.session.m_2)this.first;
            androidx.media3.session.v_2 session = (androidx.media3.session.v_2)this.second;
            androidx.media3.session.g callback = (androidx.media3.session.g)this.third;
            androidx.media3.session.d0_2 stub = (androidx.media3.session.d0_2)this.target;
            MetadataHolder holder = stub.A;
            // Stays false until the connection state has been sent; the finally block relies on it
            // to decide whether to call Y.
            boolean connected = false;

            // The controller is disconnected unless it received the connection state.
            try {
               // The controller is removed from stub.B first, before any early exit, so it leaves
               // that collection even when the connection is abandoned.
               stub.B.remove(controller);
               // When e returns true the case breaks here with connected still false, so the
               // finally block still calls Y on the callback.
               if (session.e()) {
                  break;
               }
               IBinder binder = ((androidx.media3.session.Z_2)controller.c).y.asBinder();
               Pair commands = session.f();
               // A repeated request is only logged; the controller is then registered again with
               // the current commands.
               if (holder.isRegistered(controller)) {
                  Checks.warn("MediaSessionStub", "Controller " + controller + " has sent connection request multiple times");
               }

               androidx.media3.session.l0_2 sessionCommands = (androidx.media3.session.l0_2)commands.first;
               PlayerCommands playerCommands = (PlayerCommands)commands.second;
               holder.register(binder, controller, sessionCommands, playerCommands);
               SequenceTracker tracker = holder.getSequenceTracker(controller);
               Checks.checkNotNull(tracker);
               androidx.media3.session.j0_2 player = session.q;
               androidx.media3.session.g0_2 playerInfo = player.F0();
               androidx.media3.session.d_2 state = new androidx.media3.session.d_2(1000000202, 1, stub, null, sessionCommands, playerCommands, player.K0(), session.i.y.c0(), playerInfo);
               // Checked again after building the state, because the session can change between
               // the first check and this point.
               if (session.e()) {
                  break;
               }

               try {
                  // The sequence number comes from this controller's tracker, which checkNotNull
                  // above required to exist after registration.
                  int sequence = tracker.nextSequenceNumber();
                  Bundle bundle = state.a();
                  ((androidx.media3.session.e_2)callback).I(sequence, bundle);
                  connected = true;
               } catch (RemoteException e) {
               }
            } finally {
               if (!connected) {
                  try {
                     ((androidx.media3.session.e_2)callback).Y();
                  } catch (RemoteException e) {
                  }
               }
            }
            break;
         }
         case 4: {
            ValueConsumer consumer = (ValueConsumer)this.second;
            PendingValue value = (PendingValue)this.third;
            boolean inactive = ((androidx.media3.session.v_2)this.target).e();
            SettableResult result = (SettableResult)this.first;
            // The result is completed in every path: with null when e returns true, with null
            // after the consumer accepts the value, or with the thrown error.
            if (inactive) {
               result.set((Object)null);
            } else {
               try {
                  consumer.accept(value);
                  result.set((Object)null);
               } catch (Throwable t) {
                  // Catches Throwable, not just Exception, so errors from the consumer also reach
                  // the result instead of escaping run.
                  result.setException(t);
               }
            }
            break;
         }
         case 5: {
            androidx.media3.session.v_2 session = (androidx.media3.session.v_2)this.target;
            // When e returns true nothing is passed to the receiver.
            if (!session.e()) {
               androidx.media3.session.j0_2 player = session.q;
               androidx.media3.session.b0_2 receiver = (androidx.media3.session.b0_2)this.first;
               androidx.media3.session.m_2 controller = (androidx.media3.session.m_2)this.second;
               List list = (List)this.third;
               receiver.b(player, controller, list);
            }
            break;
         }
         case 6: {
            Map map = (Map)this.second;
            List list = (List)this.third;
            // Passes the string, map and list through to the static helper with the target as its
            // first argument.
            UserMetadata.c((UserMetadata)this.target, (String)this.first, map, list);
            break;
         }
         case 7: {
            String url = (String)this.second;
            ExecutorService executor = (ExecutorService)this.third;
            // Passes the context, URL and executor to the static download helper with the target
            // as its first argument.
            SplashImagePreloader.downloadSplashImage((SplashImagePreloader)this.target, (Context)this.first, url, executor);
            break;
         }
         // Reached for any kind outside 0 to 7, so an unexpected kind is treated as a fetch
         // request and fails only if the casts do.
         default: {
            FootballMatchScoreSQL sql = (FootballMatchScoreSQL)this.second;
            FootballMatchScoreAPI.Callback callback = (FootballMatchScoreAPI.Callback)this.third;
            FootballMatchScoreAPI.fetchAndStore((FootballMatchScoreAPI)this.target, (String)this.first, sql, callback);
         }
      }

   }
}
