package app.defaults;

import app.base.IndexUtils;
import app.continuations.SuspendLambda;
import app.core.Unit;
import app.coroutines.SuspendTask;
import app.coroutines2.Continuation;
import ui.function.BinaryFunction;
import app.holders.JobHolder;
import app.jobs.ChannelSource;
import app.jobs.CoroutineBuilders;
import app.jobs.CoroutineJob;
import app.jobs.CoroutineScope;
import app.snapshots.StateList;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Coroutine body with two kinds. Kind 0 holds two StateLists: the hover list in scope and the
 * active list in owner. Kind 1 holds a JobHolder and, when run, swaps a newly launched job into
 * the holder's slot. create copies the captured state into a fresh instance for each start, and
 * invoke builds that instance and runs it at once.
 */
public final class AnimationJob extends SuspendLambda implements BinaryFunction {

	public final Object owner;
	public Object scope;
	public final int kind;

	public AnimationJob(StateList hoverSet, StateList activeSet, Continuation completion) {
		super(2, completion);
		this.kind = 0;
		// For kind 0, scope holds the hover list. For kind 1, create fills it with the receiving
		// coroutine scope instead.
		this.scope = hoverSet;
		this.owner = activeSet;
	}

	public AnimationJob(JobHolder animatable, Continuation completion) {
		super(2, completion);
		this.kind = 1;
		this.owner = animatable;
	}

	@Override
	public final Continuation create(Object value, Continuation result) {
		switch (kind) {
			case 0:
				return new AnimationJob((StateList) scope, (StateList) owner, result);
			default:
				AnimationJob animationJob = new AnimationJob((JobHolder) owner, result);
				// The receiving scope is stashed so invokeSuspend can launch in it.
				animationJob.scope = value;
				return animationJob;
		}
	}

	@Override
	public final Object invoke(Object value1, Object value2) {
		int kind = this.kind;
		CoroutineScope coroutineScope = (CoroutineScope) value1;
		Continuation continuation = (Continuation) value2;
		switch (kind) {
			case 0: {
				AnimationJob job = (AnimationJob) create(coroutineScope, continuation);
				Unit unit = Unit.INSTANCE;
				// Kind 0 discards the body's result and always reports Unit.
				job.invokeSuspend(unit);
				return unit;
			}
			default:
				// Kind 1 returns the body's result, which is whether the new job was stored.
				return ((AnimationJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		int kind = this.kind;
		Object owner = this.owner;
		switch (kind) {
			case 0: {
				// A failed previous step is rethrown before anything else runs.
				IndexUtils.throwOnFailure(result);
				if (((StateList) scope).isEmpty() && ((StateList) owner).isEmpty()) {
					RippleContent content = RippleDefaults.Content;
				}
				return Unit.INSTANCE;
			}
			default: {
				CoroutineScope coroutineScope = (CoroutineScope) scope;
				IndexUtils.throwOnFailure(result);
				JobHolder holder = (JobHolder) owner;
				AtomicReference atomicReference = holder.jobRef;
				// getAndSet empties the slot and passes whatever was there to the new task.
				ChannelSource channelScope = (ChannelSource) atomicReference.getAndSet(null);

				CoroutineJob job = CoroutineBuilders.launch(coroutineScope, null, new SuspendTask(channelScope, holder, null, 9), 3);
				while (true) {
					boolean stored;
					// compareAndSet stores the job only if the slot is still empty. If another job
					// has been stored meanwhile, that job is kept and false is returned.
					if (atomicReference.compareAndSet(null, job)) {
						stored = true;
					} else {
						// retry while the slot is empty again, give up once another job holds it
						if (atomicReference.get() == null) {
							continue;
						}
						stored = false;
					}
					return stored;
				}
			}
		}
	}

}
