/*
 * Implements a two-shape suspend lambda in which the variant field picks both how create copies
 * its captured arguments and which branch invokeSuspend runs. The scroll branch stores a value
 * from ScrollController.computeTarget into the PendingTarget and then suspends once in target.run,
 * passing an UpdateAction and a CompletionAction built around the same controller and target. The
 * selection branch resolves a PackedOffset on resolver.context through withContext and maps its
 * two ends through the OffsetMapper. It writes the new selection into the TextFieldSession only
 * while the session still shows the same text and mapper. The generic slots hold different objects
 * per variant, so every read casts according to variant.
 */
package unnamed

/**
 * Suspend lambda with two variants: variant 0 runs a pending scroll target,
 * variant 1 resolves a selection off the caller's context and applies it to the session.
 */
class TextSelectionContinuation : SuspendLambdaBase, Invokable2 {
    /**
     * 0 before the first step and 1 after the single suspension. Both branches reject any other
     * value as a resume before invoke.
     */
    var label: Int = 0
    val variant: Int
    /**
     * In variant 0, create sets this to the ActionScope passed to invoke. In variant 1 it is the
     * SelectionResolver from the constructor, and create copies it rather than storing the invoke
     * argument.
     */
    var receiver: Any? = null
    /**
     * Slot contents by variant: primary is the PendingTarget or the text, secondary the
     * ScrollController or the previous selection, tertiary the ScrollRequest or the session, and
     * extra the StateHolder or the OffsetMapper.
     */
    val primary: Any?
    val packedValue: Long
    val secondary: Any?
    val tertiary: Any?
    val extra: Any?

    constructor(
        resolver: SelectionResolver,
        text: String,
        selection: Long,
        previous: PackedOffset,
        session: TextFieldSession,
        offsetMapper: OffsetMapper,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 1
        receiver = resolver
        primary = text
        packedValue = selection
        secondary = previous
        tertiary = session
        extra = offsetMapper
    }

    constructor(
        target: PendingTarget,
        controller: ScrollController,
        request: ScrollRequest,
        value: Long,
        holder: StateHolder,
        completion: CoroutineContinuation?,
    ) : super(2, completion) {
        variant = 0
        primary = target
        secondary = controller
        tertiary = request
        packedValue = value
        extra = holder
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                val scope = value as ActionScope
                (create(completion as CoroutineContinuation, scope) as TextSelectionContinuation).invokeSuspend(unit)
            }
            else -> {
                val scope = value as CoroutineScopeHandle
                (create(completion as CoroutineContinuation, scope) as TextSelectionContinuation).invokeSuspend(unit)
            }
        }
    }

    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        return when (variant) {
            0 -> {
                val continuation = TextSelectionContinuation(
                    primary as PendingTarget,
                    secondary as ScrollController,
                    tertiary as ScrollRequest,
                    packedValue,
                    extra as StateHolder,
                    completion,
                )
                continuation.receiver = value
                continuation
            }
            else -> {
                val resolver = receiver as SelectionResolver
                val text = primary as String
                val previous = secondary as PackedOffset
                val session = tertiary as TextFieldSession
                val offsetMapper = extra as OffsetMapper
                TextSelectionContinuation(resolver, text, packedValue, previous, session, offsetMapper, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val request = tertiary as ScrollRequest
                val controller = secondary as ScrollController
                val target = primary as PendingTarget
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val scope = receiver as ActionScope
                        // This runs before the suspension, so a resume at label 1 only rethrows a
                        // failure and does not recompute the target.
                        target.value = ScrollController.computeTarget(controller, request, packedValue)
                        val holder = extra as StateHolder
                        val update = UpdateAction(controller, target, holder, scope)
                        val finish = CompletionAction(controller, target, request, 2)
                        // The label is set before run is called, so if run suspends, the resume
                        // lands in branch 1 and returns Unit.
                        label = 1
                        if (target.run(update, finish, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            else -> {
                val offsetMapper = extra as OffsetMapper
                val text = primary as String
                val session = tertiary as TextFieldSession
                val resolved: Any?
                when (label) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val resolver = receiver as SelectionResolver
                        // The label moves to 1 before the lookup, so a suspended withContext
                        // resumes in branch 1 with the resolved range as its result.
                        label = 1
                        val selection = packedValue
                        // Empty text, or a selection for which isCollapsed is true, skips the
                        // context switch and yields null, which leaves the session untouched.
                        resolved = if (text.length != 0 && !PackedOffset.isCollapsed(selection)) {
                            val lookup = SelectionLookup(selection, null, resolver, text)
                            CoroutineHelpers.withContext(resolver.context, DispatchedBlock(resolver, lookup, null, 10), this)
                        } else {
                            null
                        }
                        if (resolved === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        resolved = result
                    }
                    else -> {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val range = resolved as PackedOffset?
                if (range != null) {
                    // For example, with packed = (3 shl 32) or 7, the offsets 3 and 7 are each
                    // mapped and then passed in that order to PackedOffsets.of.
                    val packed = range.packedValue
                    // Map both packed ends (high and low 32 bits) through the offset mapper.
                    val mapped = PackedOffsets.of(
                        offsetMapper.mapOffset((packed shr 32).toInt()),
                        offsetMapper.mapOffset((packed and 0xffffffffL).toInt()),
                    )
                    // The update is dropped when the mapped range equals the previous selection,
                    // or when the session's text or its offsetMapper differs from the ones used
                    // here, so a range resolved for other text is not applied.
                    if (!PackedOffset.isEqual(mapped, secondary as PackedOffset) &&
                        Equality.areEqual(session.currentState().value.text, text) &&
                        offsetMapper === session.offsetMapper
                    ) {
                        session.valueState.update(TextFieldSession.withSelection(session.currentState().value, mapped))
                        // lastSelection records the same mapped range that was just written into
                        // valueState.
                        session.lastSelection = PackedOffset(mapped)
                    }
                }
                return unit
            }
        }
    }
}
