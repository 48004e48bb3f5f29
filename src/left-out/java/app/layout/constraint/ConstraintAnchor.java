/*
 * Models one attachment point of a layout widget and its link to another anchor. connectTo sets
 * the target and offsets and adds this anchor to the target's dependents set. reset removes it
 * again and drops an emptied set to null, so dependents records the anchors that connected to this
 * one. isValidConnection decides which anchor types may pair. getResolvedDistance chooses between
 * the two offsets by visibility, and the solver methods feed owners and variables to a Solver.
 */
package app.layout.constraint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import analyzer.Solver;

import analyzer.WidgetUtils;

import solver.AnchorKind;

import solver.SolverVariable;

import debug.MessageBuilder;

public final class ConstraintAnchor {
    public int margin;
    public boolean hasMargin = false;
    public ConstraintAnchor target;
    public SolverVariable solverVariable;
    public final AdUnitKey owner;
    /**
     * Anchors whose target is this one. It is null rather than empty when there are none, as
     * hasDependents and reset expect.
     */
    public HashSet<ConstraintAnchor> dependents = null;
    public int offset = 0;
    /**
     * Integer.MIN_VALUE means no resolved offset was given, which is what connect passes.
     */
    public int resolvedOffset = Integer.MIN_VALUE;
    public final int type;

    public final void addDependentsToSolver(int i, ArrayList list, Solver solver) {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            Iterator<ConstraintAnchor> it = hashSet.iterator();
            while (it.hasNext()) {
                ConstraintAnchor next = it.next();
                WidgetUtils.addToSolver(next.owner, i, list, solver);
            }
        }
    }

    public final int getMargin() {
        if (this.hasMargin) {
            return this.margin;
        }
        return 0;
    }

    /**
     * An owner at visibility 8 gives 0. Otherwise offset is returned, unless a resolved offset
     * exists and the target's owner has visibility 8. For example, offset 16 and resolvedOffset 4
     * with such a target gives 4, while the same anchor with a visible target gives 16.
     */
    public final int getResolvedDistance() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.resolvedOffset;
        if (i == Integer.MIN_VALUE) {
            return this.offset;
        }
        ConstraintAnchor target = this.target;
        return (target == null || target.owner.visibility != 8) ? this.offset : i;
    }

    public boolean hasDependents() {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        // True once any dependent's counterpart from getAnchor is itself connected; a set of only
        // unconnected ones yields false.
        Iterator<ConstraintAnchor> it = hashSet.iterator();
        while (it.hasNext()) {
            if (it.next().getAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    /**
     * Same-type pairs match, except type 6, which needs baselines on both owners. Otherwise
     * resolveKind picks the rule. For example, kind 1 or 3 takes types 2 or 4, and also 8 when the
     * other owner is a Guideline.
     */
    public boolean isValidConnection(ConstraintAnchor anchor) {
        if (anchor == null) {
            return false;
        }
        int i = this.type;
        AdUnitKey otherOwner = anchor.owner;
        int otherType = anchor.type;
        if (otherType == i) {
            if (i != 6 || (otherOwner.hasBaseline && this.owner.hasBaseline)) {
                return true;
            }
            return false;
        }
        switch (AnchorKind.resolveKind(i)) {
            case 0:
            case 8:
                return false;
            case 1:
            case 3:
                boolean compatible = otherType == 2 || otherType == 4;
                if (otherOwner instanceof Guideline) {
                    if (compatible || otherType == 8) {
                        return true;
                    }
                    return false;
                }
                return compatible;
            case 2:
            case 4:
                boolean compatibleOther = otherType == 3 || otherType == 5;
                if (otherOwner instanceof Guideline) {
                    if (compatibleOther || otherType == 9) {
                        return true;
                    }
                    return false;
                }
                return compatibleOther;
            case 5:
                return (otherType == 2 || otherType == 4) ? false : true;
            case 6:
                return (otherType == 6 || otherType == 8 || otherType == 9) ? false : true;
            case 7:
                return false;
            default:
                throw new AssertionError(MessageBuilder.typeName(i));
        }
    }

    /**
     * Clears this anchor's link, offsets and margin and drops its own dependents set; the
     * dependents' target fields are left as they are.
     */
    public void reset() {
        HashSet<ConstraintAnchor> targetDependents;
        ConstraintAnchor target = this.target;
        if (target != null && (targetDependents = target.dependents) != null) {
            targetDependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.offset = 0;
        this.resolvedOffset = Integer.MIN_VALUE;
        this.hasMargin = false;
        this.margin = 0;
    }

    public void setMargin(int margin) {
        this.margin = margin;
        this.hasMargin = true;
    }

    public String toString() {
        return this.owner.debugName + ":" + MessageBuilder.typeName(this.type);
    }

    public final void connect(ConstraintAnchor anchor, int offset) {
        connectTo(anchor, offset, Integer.MIN_VALUE, false);
    }

    /**
     * Maps the kind to one of the owner's four side anchors; kinds 0 and 5 to 8 have none and give
     * null.
     */
    public ConstraintAnchor getAnchor() {
        int i = this.type;
        int kind = AnchorKind.resolveKind(i);
        AdUnitKey owner = this.owner;
        switch (kind) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
                return owner.leftAnchor;
            case 2:
                return owner.topAnchor;
            case 3:
                return owner.rightAnchor;
            case 4:
                return owner.bottomAnchor;
            default:
                throw new AssertionError(MessageBuilder.typeName(i));
        }
    }

    /**
     * A null anchor disconnects through reset and reports success. Otherwise the link is made only
     * when force is set or isValidConnection agrees, and the target's dependents set is created on
     * demand. A refused link changes nothing and returns false.
     */
    public final boolean connectTo(ConstraintAnchor anchor, int offset, int resolvedOffset, boolean force) {
        if (anchor == null) {
            reset();
            return true;
        } else if (force || isValidConnection(anchor)) {
            this.target = anchor;
            HashSet<ConstraintAnchor> hashSet = anchor.dependents;
            if (hashSet == null) {
                anchor.dependents = new HashSet<>();
            }
            HashSet<ConstraintAnchor> hashSet2 = this.target.dependents;
            if (hashSet2 != null) {
                hashSet2.add(this);
            }
            this.offset = offset;
            this.resolvedOffset = resolvedOffset;
            return true;
        } else {
            return false;
        }
    }

    public ConstraintAnchor(AdUnitKey owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * The first call creates the variable and later calls reset it, so one object is reused across
     * solves.
     */
    public final void ensureSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }
}
