/*
 * Base for setup steps that report completion: the host sets a StepsInterface, which subclasses
 * call when their step is done.
 */
package com.tellefen.fragment.base;

public abstract class AOptionStepFragment extends BaseFragment {

    protected StepsInterface stepsListener;

    public void setStepsListener(StepsInterface stepsInterface) {
        stepsListener = stepsInterface;
    }

    public interface StepsInterface {
        public void stepDone(int stepIndex);

        public void stepDone(String mode);
    }

}
