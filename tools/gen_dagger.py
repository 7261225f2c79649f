#!/usr/bin/env python3
"""Writes a missing Dagger component (generated style) for a screen whose setup block calls
DaggerX.builder().appComponent(appComponent).yModule(YModule(this)).build().inject(this): the model from its
<Model>Factory, the presenter from <Presenter>Factory with the module's provide methods and the app component
for the other arguments.  Usage: python3 tools/gen_dagger.py src/main/java-relative caller paths ...
Run from the repository root; it never overwrites an existing file."""
import re, os, sys, glob
J=os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/java/')
def find_class(simple, hint_pkgs=()):
    res=[]
    for p in glob.glob(J+'**/'+simple+'.*',recursive=True):
        if p.endswith(('.kt','.java')): res.append(p)
    return res
def pkg_of(path):
    return re.search(r'^package ([\w.]+)',open(path).read(),re.M).group(1)
def fqn(path): return pkg_of(path)+'.'+os.path.basename(path).rsplit('.',1)[0]
def imports(s): return dict((i.split('.')[-1],i) for i in re.findall(r'^import ([\w.]+)$',s,re.M))
APP={'RxErrorHandler':'app::rxErrorHandler','Application':'app::application','ImageLoader':'app::imageLoader',
     'AppManager':'app::appManager','IRepositoryManager':'app::repositoryManager','Gson':'app::gson'}
def gen(caller):
    s=open(J+caller).read(); imp=imports(s)
    m=re.search(r'(Dagger\w+)\s*(?://[^\n]*)?\s*\.builder\(\)\s*\.appComponent\(appComponent\)\s*\.(\w+)\((\w+)\(this\)\)\s*\.build\(\)\s*\.(\w+)\(this\)',s)
    if not m: print('NO MATCH',caller); return
    comp,modmeth,modcls,injm=m.groups()
    comp_fqn=imp.get(comp) or (pkg_of(J+caller)+'.'+comp)
    cpkg=comp_fqn.rsplit('.',1)[0]
    target=re.search(r'^class (\w+)',s,re.M).group(1); tfqn=pkg_of(J+caller)+'.'+target
    kind='fragment' if re.search(r'BaseMvpFragment<|BaseFragment<',s) else 'activity'
    pres=re.search(r'BaseMvp(?:Activity|Fragment)<(\w+),',s).group(1)
    pres_fqn=imp.get(pres) or pkg_of(J+caller)+'.'+pres
    mod_fqn=imp.get(modcls)
    modpath=[p for p in find_class(modcls) if fqn(p)==mod_fqn][0]
    ms=open(modpath).read(); mimp=imports(ms); mimp.update({os.path.basename(p).rsplit('.',1)[0]:fqn(p) for p in []})
    modfuns=re.findall(r'fun (\w+)\(([^)]*)\):\s*([\w.<>]+)',ms)
    # injector
    inj=None
    for p in glob.glob(J+cpkg.replace('.','/')+'/*.kt'):
        t=open(p).read()
        if re.search(r'fun '+injm+r'\(\w+: '+target+r'\)',t): inj=os.path.basename(p)[:-3]
    ppath=[p for p in find_class(pres+'Factory') if pkg_of(p)==pres_fqn.rsplit('.',1)[0]]
    if not ppath: print('NO PRESENTER FACTORY',caller,pres); return
    pf=open(ppath[0]).read()
    cm=re.search(r'public static \w+ create\(([^)]*)\)',pf,re.S)
    params=[x.strip() for x in re.split(r',\s*(?=Provider<)',cm.group(1).strip())]
    pfimp=imports(pf)
    args=[]; models={}; extra_imports=set([mod_fqn,pres_fqn,tfqn,ppath and fqn(ppath[0])])
    for prm in params:
        ty=re.match(r'Provider<([\w.<>]+)>',prm).group(1).split('.')[-1]
        if ty in APP: args.append(APP[ty]); continue
        # module fun returning ty
        cands=[f for f in modfuns if f[2].split('.')[-1]==ty]
        if not cands: print('NO PROVIDER for',ty,'in',caller); return
        fname,fargs,_=cands[0]
        if fargs.strip():
            mt=fargs.split(':')[1].strip()
            mfq=mimp.get(mt)
            models[mt]=mfq
            args.append('() -> module.%s(%s)'%(fname,'model'+mt))
        else:
            args.append('module::'+fname)
    lines=[]
    for mt,mfq in models.items():
        mpkg=mfq.rsplit('.',1)[0]
        fac=[p for p in find_class(mt+'Factory') if pkg_of(p)==mpkg]
        if fac:
            extra_imports.add(fqn(fac[0]))
            lines.append('        %s model%s = %sFactory.create(app::repositoryManager, app::gson, app::application).get();'%(mt,mt,mt))
        else:
            lines.append('        %s model%s = new %s(app.repositoryManager());'%(mt,mt,mt))
        extra_imports.add(mfq)
    base_inj = 'com.jess.arms.base.BaseFragment_MembersInjector' if kind=='fragment' else 'com.jess.arms.base.BaseActivity_MembersInjector'
    mvp_inj = 'com.pelletia.library.base.BaseMvpFragment_MembersInjector' if kind=='fragment' else 'com.pelletia.library.base.BaseMvpActivity_MembersInjector'
    impl = (' implements '+inj) if inj else ''
    out='''package %s;

%s

/** Component for %s: builds its model and presenter from %s and the app component, then injects them. */
public final class %s%s {
    private final %s module;
    private final AppComponent app;

    private %s(%s module, AppComponent app) {
        this.module = module;
        this.app = app;
    }

    public static Builder builder() {
        return new Builder();
    }

    %spublic void %s(%s target) {
%s
        %s presenter = %s.create(%s).get();
        %s.injectMPresenter(target, presenter);
        %s.injectEmptyInject(target, new EmptyInject());
    }

    public static final class Builder {
        private %s module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder %s(%s module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public %s build() {
            Preconditions.checkBuilderRequirement(module, %s.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new %s(module, appComponent);
        }
    }
}
'''%(cpkg, '\n'.join('import %s;'%i for i in sorted(x for x in extra_imports|{'com.jess.arms.di.component.AppComponent','com.pelletia.library.base.EmptyInject','dagger.internal.Preconditions'} if x and x.rsplit('.',1)[0]!=cpkg)),
     target, modcls, comp, impl, modcls, comp, modcls, '@Override\n    ' if inj else '', injm, target, '\n'.join(lines),
     pres, pres+'Factory', ', '.join(args), base_inj, mvp_inj, modcls, modmeth, modcls, comp, modcls, comp)
    dst=J+cpkg.replace('.','/')+'/'+comp+'.java'
    if os.path.exists(dst): print('EXISTS',dst); return
    open(dst,'w').write(out); print('wrote',dst)
for c in sys.argv[1:]: gen(c)
